/*
 * Builds the charm ranking request from a mall service. Each null argument is turned into zero on
 * its own, so fetchCharmRankList(null, 2) asks for period 0 and type 2.
 */
package com.alrorix.app_home.fragment.newranklistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.GetRankResponse;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class NewRankListViewModel extends BaseViewModel {
    public final Observable<GetRankResponse> fetchCharmRankList(Integer period, Integer type) {
        return this.callHttpMain((ServiceCreator.create(MallUrlService.class)).getCharmRankList(period != null ? period : 0, type != null ? type : 0));
    }
}
