/*
 * Loads the exchange ranking for one session: the view model issues the request, and on success
 * the response goes unchanged to the view.
 */
package com.alrorix.app_home.fragment.warexchangerankmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.WarRankListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

/**
 * 排行
 */
public final class WarExchangeRankPresenter extends BaseVMPresenter<WarExchangeRankContract.View, WarExchangeRankViewModel> implements WarExchangeRankContract.RankActions {
    public WarExchangeRankPresenter(WarExchangeRankContract.View view) {
        super(view);
    }

    @Override
    public Class<WarExchangeRankViewModel> getViewModelClass() {
        return WarExchangeRankViewModel.class;
    }

    @Override
    public void loadRankList(int session) {
        //排行榜
        viewModel.getRankList(session).subscribe(new BaseResponseSubscriber<WarRankListBean>() {
            @Override
            public void onSuccess(WarRankListBean responseDto) {
                // The base success handling runs before the view update. There is no onFailure
                // override here, so a failed request never calls the view.
                super.onSuccess(responseDto);
                view.showRankList(responseDto);
            }
        });
    }
}
