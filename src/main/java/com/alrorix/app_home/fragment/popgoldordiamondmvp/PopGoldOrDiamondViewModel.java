/*
 * View model with one request: it creates a MallUrlService client through ServiceCreator and wraps
 * its getWallet call in callHttpMain, leaving the subscription to the presenter.
 */
package com.alrorix.app_home.fragment.popgoldordiamondmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class PopGoldOrDiamondViewModel extends BaseViewModel {
    public final Observable<UserBalanceRes> loadWallet() {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getWallet());
    }
}
