/*
 * View model that builds a MallUrlService client through ServiceCreator on each request and wraps
 * its wallet and payment-list calls in callHttpMain. It returns the Observable and leaves the
 * presenter to subscribe.
 */
package com.alrorix.app_home.fragment.popactivitymonthcardmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class PopActivityMonthCardViewModel extends BaseViewModel {
    public final Observable<UserBalanceRes> loadWallet() {
        // A fresh service client is created on every call; this class caches none.
        Observable<UserBalanceRes> http = callHttpMain(ServiceCreator.create(MallUrlService.class)
                .getWallet());
        return http;
    }

    public final Observable<ExchangeGoldListBean> getPaymentList() {
        Observable<ExchangeGoldListBean> http = callHttpMain(ServiceCreator.create(MallUrlService.class)
                .getPaymentList());
        return http;
    }
}
