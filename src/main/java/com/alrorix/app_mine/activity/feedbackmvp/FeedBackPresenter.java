/*
 * Runs the feedback screen. loadQuestions fetches the question list and hands its list to the
 * view. submitFeedback sends the form through FeedBackViewModel, then shows a toast and tells the
 * view on success. Only onSuccess is overridden in each subscriber, so other outcomes are left to
 * BaseResponseSubscriber.
 */
package com.alrorix.app_mine.activity.feedbackmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.FeedBackQuestionListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class FeedBackPresenter
		extends BaseVMPresenter<FeedBackContract.View, FeedBackViewModel>
		implements FeedBackContract.Presenter2 {

	@Override
	public void submitFeedback(int typeId, int subTypeId, String device_model, String content, String contact, List<String> list) {
		// All six form values are passed straight through; the view model rejects a null
		// device_model, content or contact before any request is built.
		viewModel.commitFeedback(typeId, subTypeId, device_model, content, contact, list).subscribe(new BaseResponseSubscriber<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse responseDto) {
				super.onSuccess(responseDto);
				ToastUtils.showShort("反馈成功");
				view.onFeedbackSuccess();
			}
		});
	}

	@Override
	public void loadQuestions() {
		viewModel.getQuestionList().subscribe(new BaseResponseSubscriber<FeedBackQuestionListBean>(){
			@Override
			public void onSuccess(FeedBackQuestionListBean responseDto) {
				super.onSuccess(responseDto);
				view.showQuestions(responseDto.getList());
			}
		});
	}

	public FeedBackPresenter(FeedBackContract.View view) {
		super(view);
	}

	public Class<FeedBackViewModel> getViewModelClass() {
		return FeedBackViewModel.class;
	}


}
