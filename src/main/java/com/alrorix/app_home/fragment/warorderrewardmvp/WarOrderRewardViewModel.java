/*
 * Exposes the two mall-service calls that the reward presenter needs. Both are keyed by
 * competition season and wrapped by callHttpMain into Observables.
 */
package com.alrorix.app_home.fragment.warorderrewardmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.AllWarRewardBean;
import com.alrorix.model.mall.WarListBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

 public final class WarOrderRewardViewModel extends BaseViewModel {

    public final Observable<WarListBean> getWarList(int competitionSeason){
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getWarList(competitionSeason));
    }

    /**
     * Claims every reward for the season in one request. Its response carries the unlock price
     * list that the presenter shows after a claim.
     */
    public final Observable<AllWarRewardBean> getAllReward(int competitionSeason){
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getAllReward(competitionSeason));
    }
}
