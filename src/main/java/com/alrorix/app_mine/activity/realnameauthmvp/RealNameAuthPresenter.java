/*
 * Turns a submitted name and number into a bind request through the view model and subscribes to
 * the result. It tells the view only when the response reaches onSuccess, and keeps no state
 * between calls.
 */
package com.alrorix.app_mine.activity.realnameauthmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class RealNameAuthPresenter extends BaseVMPresenter<RealNameAuthContract.View, RealNameAuthViewModel> implements RealNameAuthContract.RealNameAuthActions {
    public RealNameAuthPresenter(RealNameAuthContract.View view) {
        super(view);
    }

    @Override
    public Class<RealNameAuthViewModel> getViewModelClass() {
        return RealNameAuthViewModel.class;
    }

    @Override
    public void submit(String name, String number) {
        // Each call to submit starts its own subscription, and nothing is cached here.
        viewModel.bindIdCard2(name, number).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                // The base subscriber's success handling runs before the view is notified.
                super.onSuccess(responseDto);
                view.onAuthSuccess();
            }
        });
    }
}
