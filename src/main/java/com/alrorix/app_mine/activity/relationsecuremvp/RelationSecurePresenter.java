/*
 * Connects the secure-detail view to its view model: each presenter call starts one request and
 * subscribes a BaseResponseSubscriber whose onSuccess forwards the result to the view. The view is
 * only called from onSuccess, so a failed request never reaches showSecureDetail or
 * onSecureApplied through this class.
 */
package com.alrorix.app_mine.activity.relationsecuremvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.GetDissolutionDetailResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class RelationSecurePresenter extends BaseVMPresenter<RelationSecureContract.View,RelationSecureViewModel> implements RelationSecureContract.Presenter{
    public RelationSecurePresenter(RelationSecureContract.View view) {
        super(view);
    }

    @Override
    public void loadSecureDetail(int secureId) {
        // The int id is sent as its decimal string, so 42 becomes "42".
        viewModel.getSecureDetail(String.valueOf(secureId)).subscribe(new BaseResponseSubscriber<GetDissolutionDetailResponse>(){
            @Override
            public void onSuccess(GetDissolutionDetailResponse responseDto) {
                super.onSuccess(responseDto);
                // Base success handling runs first, then the view gets the response object as
                // received.
                view.showSecureDetail(responseDto);
            }
        });
    }

    @Override
    public void applySecure(String id, int agree) {
        viewModel.secureApply(id, agree).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                view.onSecureApplied();
            }
        });
    }

    @Override
    public Class<RelationSecureViewModel> getViewModelClass() {
        return RelationSecureViewModel.class;
    }
}
