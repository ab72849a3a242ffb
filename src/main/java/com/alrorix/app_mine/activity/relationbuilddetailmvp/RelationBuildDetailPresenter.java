/*
 * Drives the relation-request detail screen. Each action asks the view model for one service call
 * and subscribes with a BaseResponseSubscriber. On success it runs the base handling and then
 * calls the matching view callback. The presenter keeps no state beyond the view and view model it
 * inherits, so calls are independent. Results reach the view in whatever order they succeed.
 */
package com.alrorix.app_mine.activity.relationbuilddetailmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.GetRelationshipApplyDetailResponse;
import com.alrorix.model.user.req.RelationApplyReq;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class RelationBuildDetailPresenter extends BaseVMPresenter<RelationBuildDetailContract.View, RelationBuildDetailViewModel> implements RelationBuildDetailContract.RelationBuildDetailActions {
    public RelationBuildDetailPresenter(RelationBuildDetailContract.View view) {
        super(view);
    }

    @Override
    public Class<RelationBuildDetailViewModel> getViewModelClass() {
        return RelationBuildDetailViewModel.class;
    }

    @Override
    public void apply(RelationApplyReq req) {
        viewModel.applyRelation(req).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                view.onApplySent();
            }
        });
    }

    @Override
    public void receive(int apply_id) {
        // Only onSuccess is overridden, so every other outcome is left to BaseResponseSubscriber.
        viewModel.receiveApply2(apply_id).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                view.onApplyReceived();
            }
        });
    }

    @Override
    public void loadApplyDetail(int apply_id) {
        viewModel.getApplyDetail2(apply_id).subscribe(new BaseResponseSubscriber<GetRelationshipApplyDetailResponse>() {
            @Override
            public void onSuccess(GetRelationshipApplyDetailResponse response) {
                handleDetail(response);
            }
            // onSuccess forwards here, and super inside this anonymous class still refers to
            // BaseResponseSubscriber. The base handling therefore runs before showApplyDetail.
            public void handleDetail(GetRelationshipApplyDetailResponse responseDto) {
                super.onSuccess(responseDto);
                view.showApplyDetail(responseDto);
            }
        });
    }

    @Override
    public void loadRelationInfo(String userId) {
        viewModel.getRelationInfo(userId).subscribe(new BaseResponseSubscriber<GetRelationshipApplyDetailResponse>() {
            @Override
            public void onSuccess(GetRelationshipApplyDetailResponse response) {
                handleDetail(response);
            }
            // Same pattern as loadApplyDetail with the same response type, but the result goes to
            // showRelationInfo.
            public void handleDetail(GetRelationshipApplyDetailResponse responseDto) {
                super.onSuccess(responseDto);
                view.showRelationInfo(responseDto);
            }
        });
    }
}
