/*
 * Loads a user's relation detail and dissolves relations through RelationDefaultViewModel. Detail
 * results go to the view through showRelationDetail. Dissolution only shows a success toast
 * through ToastSuccessSubscriber and never calls back into the view.
 */
package com.alrorix.app_mine.activity.relationdefaultmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.RelationDetailBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class RelationDefaultPresenter extends BaseVMPresenter<RelationDefaultContract.View, RelationDefaultViewModel> implements RelationDefaultContract.RelationDefaultActions {
    public RelationDefaultPresenter(RelationDefaultContract.View view) {
        super(view);
    }

    @Override
    public Class<RelationDefaultViewModel> getViewModelClass() {
        return RelationDefaultViewModel.class;
    }

    @Override
    public void loadRelationDetail(String user_id) {
        viewModel.getRelationShipDetail2(user_id).subscribe(new BaseResponseSubscriber<RelationDetailBean>() {
            @Override
            public void onSuccess(RelationDetailBean response) {
                handleDetail(response);
            }
            // The base success handling runs ahead of showing the detail, as in the other
            // presenters' handleDetail.
            public void handleDetail(RelationDetailBean responseDto) {
                super.onSuccess(responseDto);
                view.showRelationDetail(responseDto);
            }
        });
    }

    @Override
    public void dissolveRelation(Integer relation_id, int type) {
        // The view gets no callback from this call; only the toast marks success.
        viewModel.dissolveRelation(relation_id, type).subscribe(new ToastSuccessSubscriber());
    }
}
