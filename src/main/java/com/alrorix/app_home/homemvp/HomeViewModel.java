/*
 * Builds the home screen's five requests across the common, group and mall services. Each one is
 * passed through callHttpMain, so the presenter receives an Observable and subscribes to it.
 */
package com.alrorix.app_home.homemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.common.BannerResponse;
import com.alrorix.model.common.UserRoomListResponse;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.home.GetRankTopResponse;
import com.alrorix.model.mall.UserHintsResponse;
import com.evroro.basedata.http.CommonService;
import com.evroro.basedata.http.GroupService;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class HomeViewModel extends BaseViewModel {
    public final Observable<BannerResponse> getBanner() {
        return callHttpMain(ServiceCreator.create(CommonService.class).getBanner());
    }

    public final Observable<GroupListBean> getGroupList3(int page) {
        // The page size is fixed at 20 here, so a caller chooses only the page; changing it
        // changes how many guilds each page returns.
        return callHttpMain(ServiceCreator.create(GroupService.class).getGroupList(page, 20));
    }

    public final Observable<GetRankTopResponse> getRankIvList() {
        return callHttpMain(ServiceCreator.create(CommonService.class).getRankIvList());
    }

    /**
     * Hint state for the red point comes from the mall service, unlike the banner, rank and room
     * calls, which use the common service.
     */
    public final Observable<UserHintsResponse> getRedPoint(){
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getRedPoint());
    }

    public final Observable<UserRoomListResponse> getUserRoomList() {
        return callHttpMain(ServiceCreator.create(CommonService.class).getUserRoomList());
    }
}
