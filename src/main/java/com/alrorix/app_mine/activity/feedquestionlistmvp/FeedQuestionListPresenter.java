/*
 * Loads the feedback question list for its view. loadQuestions subscribes to
 * FeedQuestionListViewModel.getQuestionList and passes the response's list to showQuestions.
 */
package com.alrorix.app_mine.activity.feedquestionlistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.FeedBackQuestionListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;

@Metadata
public final class FeedQuestionListPresenter
			extends BaseVMPresenter<FeedQuestionListContract.View, FeedQuestionListViewModel>
				implements FeedQuestionListContract.Presenter2 {

	@Override
	public void loadQuestions() {
		viewModel.getQuestionList().subscribe(new BaseResponseSubscriber<FeedBackQuestionListBean>(){
			@Override
			public void onSuccess(FeedBackQuestionListBean responseDto) {
				super.onSuccess(responseDto);
				// Only the inner list reaches the view, and super.onSuccess runs first so the base
				// subscriber still sees the whole response.
				view.showQuestions(responseDto.getList());
			}
		});
	}

	public FeedQuestionListPresenter(FeedQuestionListContract.View view) {
		super(view);
	}

	public Class<FeedQuestionListViewModel> getViewModelClass() {
		return FeedQuestionListViewModel.class;
	}


}
