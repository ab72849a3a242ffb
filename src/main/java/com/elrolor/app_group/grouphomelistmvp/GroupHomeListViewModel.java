/*
 * Builds the group module's HTTP calls. Each method creates a GroupService, makes one request and
 * returns it as an Observable wrapped by the base class's callHttpMain, for a presenter to
 * subscribe to.
 */
package com.elrolor.app_group.grouphomelistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.NameImageListBean;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class GroupHomeListViewModel extends BaseViewModel {

    public final Observable<NameImageListBean> getRewardList() {
        return callHttpMain(ServiceCreator.create(GroupService.class).getRewardList());
    }

    @NotNull
    public final Observable<GroupListBean> fetchGroupList(int page) {
        // Page size is fixed at 20 here; callers pass only the page number.
        return callHttpMain(ServiceCreator.create(GroupService.class).getGroupList(page, 20));
    }

    @NotNull
    public final Observable<GroupIdBean> applyJoinGroup(@NotNull String groupId) {
        return callHttpMain(ServiceCreator.create(GroupService.class).applyJoinGroup(groupId));
    }
}
