/*
 * Declares the contract between the real-name check screen and its presenter: the view's success
 * callback and the submit action the presenter provides.
 */
package com.alrorix.app_mine.activity.realnameauthmvp;

import com.obneno.app.swtbase.IBaseView;

public interface RealNameAuthContract {

    public interface View extends IBaseView<RealNameAuthActions> {
        void onAuthSuccess();
    }

    public static interface RealNameAuthActions {
        void submit(String name, String number);
    }
}
