/*
 * Loads the hot ranking for a period through the view model. Once the request succeeds, it passes
 * only the item list from the response to the view.
 */
package com.alrorix.app_home.fragment.hotrankitemlistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.HotRankListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class HotRankItemListPresenter extends BaseVMPresenter<HotRankItemListContract.View, HotRankItemListViewModel> implements HotRankItemListContract.Presenter2 {
    public HotRankItemListPresenter(HotRankItemListContract.View view) {
        super(view);
    }


    @Override
    public void loadHotRankList(int period) {
        viewModel.getHotRankList(period).subscribe(new BaseResponseSubscriber<HotRankListBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(HotRankListBean responseDto) {
                super.onSuccess(responseDto);
                // The view takes a plain list, so the wrapper bean is unpacked here, and whatever
                // getList returns is passed on as is.
                view.showHotRankList(responseDto.getList());
            }
        });
    }

    @Override
    public Class<HotRankItemListViewModel> getViewModelClass() {
        return HotRankItemListViewModel.class;
    }
}
