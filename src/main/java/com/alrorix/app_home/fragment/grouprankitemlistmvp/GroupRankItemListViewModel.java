/*
 * Builds the HTTP requests for the group ranking screen. Each method creates a group service
 * through the service creator, calls one endpoint, wraps the call with the base class's
 * callHttpMain, and returns the observable for the presenter to subscribe to.
 */
package com.alrorix.app_home.fragment.grouprankitemlistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class GroupRankItemListViewModel extends BaseViewModel {
    public final Observable<GroupListBean> getRankList(int period) {
        return this.callHttpMain((ServiceCreator.create(GroupService.class)).getGroupRankList(period));
    }

    public final Observable<GroupIdBean> applyJoinGroup(String groupId) {
        return this.callHttpMain((ServiceCreator.create(GroupService.class)).applyJoinGroup(groupId));
    }
}
