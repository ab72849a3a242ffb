package com.alrorix.forest.activity.adolescentsettingmvp;

import com.obneno.app.swtbase.IBaseView;

/**
 * Teen-mode password screen (AdolescentSettingActivity) and its presenter: turning the mode on or off with
 * the guardian password.
 */
public interface AdolescentSettingContract {
    interface TeenageSettingCallback {
        /**
         * close true turns teen mode off with the guardian password, false turns it on with a new one.
         */
        void setTeenageStatus(boolean close, String password);
    }

    interface View extends IBaseView<TeenageSettingCallback> {
        /** The server took the change. */
        void onSetSuccess();
    }
}
