/*
 * View model that fetches one page of the rank list from UserService through ServiceCreator,
 * wrapped in callHttpMain.
 */
package com.alrorix.app_home.fragment.sweetrankitemlistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.GetGuardRankResponse;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class SweetRankItemListViewModel extends BaseViewModel {
    public final Observable<GetGuardRankResponse> loadRankList(Integer page, Integer pageSize) {
        // A null page or pageSize is sent as 0. For example, loadRankList(null, 20) requests page
        // 0 with a size of 20.
        Observable<GetGuardRankResponse> http = callHttpMain(ServiceCreator.create(UserService.class)
                .getSweetRankList(page != null ? page.intValue() : 0, pageSize != null ? pageSize.intValue() : 0));
        return http;
    }
}
