/*
 * Supplies the hot-ranking request: it builds a user service, asks for the ranking for the given
 * period, and wraps the call with the base class's callHttpMain.
 */
package com.alrorix.app_home.fragment.hotrankitemlistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.HotRankListBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class HotRankItemListViewModel extends BaseViewModel {
    public final Observable<HotRankListBean> getHotRankList(int period) {
        return this.callHttpMain((ServiceCreator.create(UserService.class)).getHotRankList(period));
    }
}
