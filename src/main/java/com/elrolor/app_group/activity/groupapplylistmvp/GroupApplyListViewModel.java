/*
 * Wraps two GroupService calls for the apply list. Each method builds a service through
 * ServiceCreator and passes its Observable through callHttpMain, so the presenter only subscribes.
 */
package com.elrolor.app_group.activity.groupapplylistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.GroupApplyListBean;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class GroupApplyListViewModel extends BaseViewModel {

    public final Observable<GroupApplyListBean> getGroupApplyList(String guid) {
        return this.callHttpMain(ServiceCreator.create(GroupService.class).getGroupApplyList(guid));
    }

    public final Observable<BaseResponse> applyToGroup(String guid, String uid, int status) {
        // Although named applyToGroup, this sends guid, uid and status unchanged to the service's
        // applyUser call.
        return this.callHttpMain(ServiceCreator.create(GroupService.class).applyUser(guid,uid, status));
    }
}
