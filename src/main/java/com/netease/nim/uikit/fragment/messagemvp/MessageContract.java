/*
 * MVP contract for the message screen, where the View receives results and the Presenter starts
 * the requests. Every View callback has an empty default body, so an implementer overrides only
 * the results it uses.
 */
package com.netease.nim.uikit.fragment.messagemvp;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.UserInfoBean;

import java.util.List;

public interface MessageContract {
    interface View extends IBaseView<Presenter> {
        default void getSystemNotificationSuccess(List<IMMessage> messageList) {
        }

        default void showSearchUser(UserInfoBean userInfoBean) {
        }

        default void getUserInfoSuccess(UserInfoBean userInfoBean) {
        }
    }

    interface Presenter {
        void getSystemNotification(String account, long time);

        void getUserInfo(String contentId);

        void searchUser(String id);
    }
}
