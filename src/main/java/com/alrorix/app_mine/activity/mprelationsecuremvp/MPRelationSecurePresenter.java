/*
 * Presenter for the relation-secure screen. It loads dissolution details and sends the agree or
 * disagree answer. Each method calls the view model and subscribes to the returned Observable with
 * an anonymous BaseResponseSubscriber. The base handling runs first in onSuccess, and then the
 * matching view callback fires. The view is notified only on success, since no failure handling is
 * overridden here.
 */
package com.alrorix.app_mine.activity.mprelationsecuremvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MPDissolutionBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class MPRelationSecurePresenter extends BaseVMPresenter<MPRelationSecureContract.View, MPRelationSecureViewModel>
        implements MPRelationSecureContract.Presenter2 {
    
    public MPRelationSecurePresenter(@NotNull MPRelationSecureContract.View view) {
        super(view);
    }

    @NotNull
    @Override
    public Class<MPRelationSecureViewModel> getViewModelClass() {
        return MPRelationSecureViewModel.class;
    }

    @Override
    public void loadSecureDetail(int id) {
        // The contract takes an int id, but the view model takes a String, so the id is converted
        // here.
        viewModel.getMPSecureDetail(String.valueOf(id))
                .subscribe(new BaseResponseSubscriber<MPDissolutionBean>() {
                    @Override
                    public void onSuccess(@NotNull MPDissolutionBean responseDto) {
                                super.onSuccess(responseDto);
                                view.onDissolutionLoaded(responseDto);
                    }
                });
    }

    @Override
    public void secureApply(@NotNull String id, int agree) {
        viewModel.secureMPApply(id,agree)
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse responseDto) {
                                super.onSuccess(responseDto);
                                // The reply body is not read; only the fact that the call
                                // succeeded reaches the view.
                                view.onSecureApplySuccess();
                    }
                });
    }
}
