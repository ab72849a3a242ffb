/*
 * Loads three relationship lists for the relations screen and forwards each to the view. Each load
 * method asks RelationMineViewModel for an Observable, subscribes with a BaseResponseSubscriber,
 * and on success passes the response, or its list, to the matching View callback. The view and
 * viewModel fields are inherited from BaseVMPresenter, and getViewModelClass names the view model
 * type to it. Only success is handled here; failures get whatever BaseResponseSubscriber does by
 * default, and no View callback is made for them.
 */
package com.alrorix.app_mine.fragment.relationminemvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.GetGuardRankListResponse;
import com.alrorix.model.user.GetRelationshipListResponse;
import com.alrorix.model.user.GetSatisfyResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class RelationMinePresenter extends BaseVMPresenter<RelationMineContract.View, RelationMineViewModel> implements RelationMineContract.Presenter {
    @Override
    public Class<RelationMineViewModel> getViewModelClass() {
        return RelationMineViewModel.class;
    }

    public RelationMinePresenter(RelationMineContract.View view) {
        super(view);
    }

    @Override
    public void loadMineRelations(String userId) {
        // userId is passed through unchanged, because the view model itself turns a null id into
        // an empty string.
        this.viewModel.getMineRelationList(userId).subscribe(new BaseResponseSubscriber<GetRelationshipListResponse>() {
            @Override
            public void onSuccess(GetRelationshipListResponse responseDto) {
                super.onSuccess(responseDto);
                // The whole response goes to the view, unlike the other two loads, which unwrap
                // getList() first.
                RelationMinePresenter.this.view.showMineRelations(responseDto);
            }
        });
    }

    @Override
    public void loadCanRelations() {
        this.viewModel.getCanRelationList().subscribe(new BaseResponseSubscriber<GetSatisfyResponse>() {
            @Override
            public void onSuccess(GetSatisfyResponse responseDto) {
                super.onSuccess(responseDto);
                // Only the list inside the response reaches the view; the rest of
                // GetSatisfyResponse is not passed on.
                RelationMinePresenter.this.view.showCanRelations(responseDto.getList());
            }
        });
    }

    @Override
    public void loadRelationRank() {
        this.viewModel.getRelationRank().subscribe(new BaseResponseSubscriber<GetGuardRankListResponse>() {
            @Override
            public void onSuccess(GetGuardRankListResponse responseDto) {
                super.onSuccess(responseDto);
                // The rank response is unwrapped the same way, passing just its list to
                // showRelationRank.
                RelationMinePresenter.this.view.showRelationRank(responseDto.getList());
            }
        });
    }
}
