/*
 * Pairs a chat screen's view callbacks with the presenter requests that trigger them. The view
 * methods default to no-ops, so an implementing screen overrides only the results it handles.
 */
package com.netease.nim.uikit.activity.chatmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.UserImBean;
import com.alrorix.model.user.UserInfoBean;

public interface ChatContract {
    interface View extends IBaseView<Presenter> {
        default void getUserInfoSuccess(UserInfoBean bean){}
        default void showChatRelationInfo(UserImBean bean){}
        default void postBackListError(){};
    }

    interface Presenter {
        void getUserInfo(String userId);
        void getChatInfo(String userId);
        void postBackListNew(String user_id, int user_state);
    }
}
