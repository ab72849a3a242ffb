/*
 * Presenter for the message screen. It passes the NIM local history query and two user lookups
 * through to the View. getSystemNotification goes straight to the NIM MsgService, while
 * getUserInfo and searchUser go through MessageViewModel observables. Each success result is
 * handed to the matching default callback on the View.
 */
package com.netease.nim.uikit.fragment.messagemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import java.util.List;

public final class MessagePresenter extends BaseVMPresenter<MessageContract.View, MessageViewModel> implements MessageContract.Presenter {
    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public Class<?> getViewModelClass() {
        return MessageViewModel.class;
    }


    @Override
    public void getSystemNotification(String account, long time) {
        // A null account becomes an empty string, so the anchor message is always built with a
        // non-null session id.
        String anchor = (account == null) ? "" : account;
        IMMessage message = MessageBuilder.createEmptyMessage(anchor, SessionTypeEnum.P2P, time);
        // The anchor is an empty P2P message stamped with the given time, and QUERY_OLD with a
        // limit of 20 asks for up to twenty messages older than that point.
        NIMClient.getService(MsgService.class).queryMessageListEx(message, QueryDirectionEnum.QUERY_OLD, 20, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messageList) {
                view.getSystemNotificationSuccess(messageList);
            }

            @Override
            public void onFailed(int i) {
                // An SDK error code gets a fixed toast, and the code itself is not shown.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onException(Throwable t) {
                // An exception shows its own message text as the toast.
                ToastUtils.showShort(t.getMessage());
            }
        });
    }

    @Override
    public void getUserInfo(String userId) {
        // Errors are left to BaseResponseSubscriber, and only a successful response reaches the
        // View.
        viewModel.getUserInfo(userId).subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean responseDto) {
                // The base handling runs first, and only then is the result passed to the View.
                super.onSuccess(responseDto);
                view.getUserInfoSuccess(responseDto);
            }
        });
    }

    @Override
    public void searchUser(String id) {
        viewModel.searchUser(id).subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean responseDto) {
                super.onSuccess(responseDto);
                view.showSearchUser(responseDto);
            }

        });
    }


}
