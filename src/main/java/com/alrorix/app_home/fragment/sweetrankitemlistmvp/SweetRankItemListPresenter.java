/*
 * Presenter that requests one page of the rank list through its view model. It passes only the
 * response's list to the view and drops the other fields of GetGuardRankResponse.
 */
package com.alrorix.app_home.fragment.sweetrankitemlistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.GetGuardRankResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class SweetRankItemListPresenter extends BaseVMPresenter<SweetRankItemListContract.View, SweetRankItemListViewModel> implements SweetRankItemListContract.SweetRankItemListActions {

    public SweetRankItemListPresenter(SweetRankItemListContract.View view) {
        super(view);
    }

    @Override
    public void loadRankList(int page, int pageSize) {
        // The int arguments are boxed to Integer when passed to the view model.
        viewModel.loadRankList(page, pageSize).subscribe(new BaseResponseSubscriber<GetGuardRankResponse>() {

            @Override
            public void onSuccess(GetGuardRankResponse responseDto) {
                handleRankList(responseDto);
            }

            public void handleRankList(GetGuardRankResponse responseDto) {
                // Here super is BaseResponseSubscriber, so its success handling runs before the
                // list is taken out and shown.
                super.onSuccess(responseDto);
                SweetRankItemListPresenter.this.view.showGuardRankItems(responseDto.getList());
            }
        });
    }

    @Override
    public Class<SweetRankItemListViewModel> getViewModelClass() {
        return SweetRankItemListViewModel.class;
    }
}
