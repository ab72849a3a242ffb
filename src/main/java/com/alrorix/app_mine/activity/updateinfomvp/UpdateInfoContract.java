/*
 * Defines the profile edit roles: the presenter loads the user's info and submits an
 * UpdateInfoReq, and the view shows the info and is told when the update succeeds; DefaultImpls
 * holds a static no-op body for showUserInfo.
 */
package com.alrorix.app_mine.activity.updateinfomvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.UserInfoBean;
import com.alrorix.model.user.req.UpdateInfoReq;

public interface UpdateInfoContract {
    public interface Presenter {
        public void loadUserInfo();

        public void updateInfo(UpdateInfoReq req);
    }

    public interface View extends IBaseView<Presenter> {
        public void showUserInfo(UserInfoBean info);

        public void onUpdateSuccess();

        final class DefaultImpls {
            // Default implementation of showUserInfo: does nothing.
            public static void showUserInfo(UpdateInfoContract.View view, UserInfoBean info) {
            }
        }
    }
}
