/*
 * Presenter for a chat screen: each request method starts an asynchronous call and, on success,
 * hands the result to the matching view callback. User info and blacklist updates go through
 * ChatViewModel, which getViewModelClass names for the base presenter. The chat relation lookup
 * calls UserService directly.
 */
package com.netease.nim.uikit.activity.chatmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.UserImBean;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ChatPresenter extends BaseVMPresenter<ChatContract.View, ChatViewModel> implements ChatContract.Presenter{
    public ChatPresenter(ChatContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo(String userId) {
        viewModel.getUserInfo(userId).subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean responseDto) {
                super.onSuccess(responseDto);
                view.getUserInfoSuccess(responseDto);
            }
        });
    }

    @Override
    public void getChatInfo(String userId) {
        // This method builds the request itself, so it sets its own threads: network work runs on
        // the io scheduler and results arrive on the Android main thread for the view call.
        // String.valueOf turns a null userId into the text "null".
        ServiceCreator.create(UserService.class)
                .getImIdForUser(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<UserImBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers this subscription with the presenter through add, which
                        // getUserInfo and postBackListNew do not do here.
                        ChatPresenter.this.add(d);
                    }

                    @Override
                    public void onSuccess(UserImBean userImBean) {
                        super.onSuccess(userImBean);
                        view.showChatRelationInfo(userImBean);
                    }

                });
    }

    @Override
    public void postBackListNew(String user_id, int user_state) {
        viewModel.postBackListNew(user_id, user_state)
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse responseDto) {
                        super.onSuccess(responseDto);
                        ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) throws Exception {
                        super.onFailure(errorCode, errorMessage);
                        // Only a failure reaches the view; a success shows a short toast saying
                        // the operation succeeded and makes no view call.
                        view.postBackListError();
                    }
                });
    }

    @Override
    public Class<?> getViewModelClass() {
        return ChatViewModel.class;
    }
}
