/*
 * Builds the ranking request from a mall service and sends period zero when the caller passes
 * null; for example, null becomes 0 and 3 stays 3.
 */
package com.alrorix.app_home.fragment.newcomranklistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.GetRankResponse;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class NewComRankListViewModel extends BaseViewModel {
    public final Observable<GetRankResponse> fetchComRankList(Integer period) {
        return this.callHttpMain((ServiceCreator.create(MallUrlService.class)).getComRankList(period != null ? period : 0));
    }
}
