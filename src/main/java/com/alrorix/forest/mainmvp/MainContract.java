/*
 * Contract between the main screen and MainPresenter. MainActions lists the requests the screen
 * can start (app start, adolescent status, payment verification, version check), and View lists
 * the callbacks the presenter makes when each finishes, with onOrderAlreadyVerified as the only
 * failure callback a payment can produce.
 */
package com.alrorix.forest.mainmvp;

import com.obneno.app.lib_base.bean.HwPayBean;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.AdolescentResponse;
import com.alrorix.model.user.AppStartResponse;
import com.alrorix.model.user.AppVersionResponse;

import kotlin.Metadata;

@Metadata
public interface MainContract {

    public static interface View extends IBaseView<MainActions> {

        public void onOrderAlreadyVerified(HwPayBean bean);

        public void showAdolescentStatus(AdolescentResponse responseDto);

        public void onAppStarted(AppStartResponse data);

        public void showVersionUpdate(AppVersionResponse responseDto);

        public void onHwPaySuccess(HwPayBean bean);
    }

    @Metadata
    public static interface MainActions {

        public void requestAppStart();

        public void requestAdolescentStatus();

        public void submitHwPay(HwPayBean bean);

        public void requestVersionCheck(int codeVersion);
    }
}
