/*
 * Wraps the mall service's ranking request for one session; callHttpMain turns it into the
 * Observable that the ranking presenter subscribes to.
 */
package com.alrorix.app_home.fragment.warexchangerankmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.WarRankListBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

 public final class WarExchangeRankViewModel extends BaseViewModel {
    public final Observable<WarRankListBean> getRankList(int session){
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getRankList(session));
    }
}
