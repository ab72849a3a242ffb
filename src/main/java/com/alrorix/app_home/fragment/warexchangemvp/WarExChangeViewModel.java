/*
 * View model for the exchange screen: each method creates the mall service through ServiceCreator
 * and wraps its call with the base class's callHttpMain. The session number goes with both the
 * list request and the exchange by item id.
 */
package com.alrorix.app_home.fragment.warexchangemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.WarExchangeBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class WarExChangeViewModel extends BaseViewModel {

    public final Observable<WarExchangeBean> getExchangeList(int session) {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getExchangeList(session));
    }

    public final Observable<BaseResponse> exchangeForId(int id, int session) {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).exchangeForId(id, session));
    }
}
