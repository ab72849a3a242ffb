/*
 * Carries out the publish screen's actions by subscribing to view-model Observables and passing
 * each result to the view. On a successful publish it shows a toast, posts SquareRefreshEvent and
 * then calls onPublishSuccess. On failure the base subscriber's handling runs first and then
 * onPublishFailed. loadTopics overrides only success, so a failed topic load reaches the view
 * through no callback of its own.
 */
package com.alrorix.app_square.activity.squarepublishmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.square.SquareTopicMainBean;
import com.alrorix.app_square.event.SquareRefreshEvent;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.model.req.square.SquarePublishReqDto;

public final class SquarePublishPresenter extends BaseVMPresenter<SquarePublishContract.View, SquarePublishViewModel> implements SquarePublishContract.PublishActions {

    public SquarePublishPresenter(SquarePublishContract.View view) {
        super(view);
    }

    @Override
    public Class<SquarePublishViewModel> getViewModelClass() {
        return SquarePublishViewModel.class;
    }

    @Override
    public void publish(SquarePublishReqDto req) {
        viewModel.publishSquare(req)
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse responseDto) {
                        super.onSuccess(responseDto);
                        ToastUtils.showShort("发布成功");
                        // The square lists reload, so the new post is in the feed.
                        EventBusUtils.post(new SquareRefreshEvent());
                        view.onPublishSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) throws Exception {
                        // super runs the base subscriber's failure handling before the view is
                        // told.
                        super.onFailure(errorCode, message);
                        view.onPublishFailed();
                    }
                });
    }

    @Override
    public void loadTopics() {
        viewModel.getBlogTopic()
                .subscribe(new BaseResponseSubscriber<SquareTopicMainBean>() {
                    @Override
                    public void onSuccess(SquareTopicMainBean responseDto) {
                        super.onSuccess(responseDto);
                        // The view receives the bean's list and not the whole response.
                        view.showTopics(responseDto.getList());
                    }
                });
    }
}
