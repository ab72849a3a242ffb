/*
 * Fetches the charm ranking for a period and type through the view model and, once the request
 * succeeds, passes the whole response to the view.
 */
package com.alrorix.app_home.fragment.newranklistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.GetRankResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class NewRankListPresenter extends BaseVMPresenter<NewRankListContract.View, NewRankListViewModel> implements NewRankListContract.Presenter2 {
    public NewRankListPresenter(NewRankListContract.View view) {
        super(view);
    }

    @Override // com.alrorix.app_home.fragment.newranklistmvp.NewRankListContract.Presenter2
    public void loadCharmRankList(Integer period, Integer type) {
        viewModel.fetchCharmRankList(period, type).subscribe(new BaseResponseSubscriber<GetRankResponse>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GetRankResponse responseDto) {
                // The base success handling runs before the view is updated.
                super.onSuccess(responseDto);
                view.showCharmRankList(responseDto);
            }
        });
    }

    @Override
    public Class<NewRankListViewModel> getViewModelClass() {
        return NewRankListViewModel.class;
    }
}
