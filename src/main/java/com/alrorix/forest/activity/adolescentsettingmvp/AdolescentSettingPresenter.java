package com.alrorix.forest.activity.adolescentsettingmvp;

import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.utils.EventBusUtils;
import com.obneno.app.lib_base.event.SetTeenageSuccessEvent;
import com.obneno.app.swtbase.BaseVMPresenter;

/**
 * Sends the teen-mode change; on success the new status goes out as SetTeenageSuccessEvent (the main
 * screen and the home and mine tabs follow it) and the screen closes.
 */
public final class AdolescentSettingPresenter extends BaseVMPresenter<AdolescentSettingContract.View, AdolescentSettingViewModel>
        implements AdolescentSettingContract.TeenageSettingCallback {

    public AdolescentSettingPresenter(AdolescentSettingContract.View view) {
        super(view);
    }

    @Override
    public void setTeenageStatus(boolean close, String password) {
        int status = close ? 0 : 1;
        viewModel.setTeenage(status, password).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                EventBusUtils.post(new SetTeenageSuccessEvent(status));
                view.onSetSuccess();
            }
        });
    }

    @Override
    public Class<AdolescentSettingViewModel> getViewModelClass() {
        return AdolescentSettingViewModel.class;
    }
}
