/*
 * Turns each group request into an Observable. Every method gets a GroupService from
 * ServiceCreator, calls one endpoint and passes the result through the base class's callHttpMain.
 * The wrapped Observable goes back to CreateForestGroupPresenter, which subscribes to it.
 * Parameters are null-checked before the service is touched, and the wrapped result is checked as
 * non-null before it is returned.
 */
package com.elrolor.app_group.activity.createforestgroupmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.CreateGroupConfigBean;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.req.CreateGuildReq;
import com.alrorix.model.group.req.UpdateGuildReq;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CreateForestGroupViewModel extends BaseViewModel {
    /**
     * Takes no input, and the returned config Observable reaches showGroupConfig through the
     * presenter.
     */
    public final Observable<CreateGroupConfigBean> fetchGuildConfig() {
        Observable<CreateGroupConfigBean> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).getGuildConfig());
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …etGuildConfig()\n        )");
        return callHttpMain;
    }

    /**
     * The request object goes to GroupService.createGroup as given, and the reply is the generic
     * BaseResponse rather than a typed bean.
     */
    public final Observable<BaseResponse> createGroup(CreateGuildReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).createGroup(req));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …reateGroup(req)\n        )");
        return callHttpMain;
    }

    /**
     * groupId picks the group and req carries the changes, and both go straight to
     * GroupService.updateGroup.
     */
    public final Observable<BaseResponse> updateGroup(String groupId, UpdateGuildReq req) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(req, "req");
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).updateGroup(groupId, req));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …p(groupId, req)\n        )");
        return callHttpMain;
    }

    /**
     * Performs the same lookup as ForestGroupHomeViewModel.getGroupDetail, with the id taken as a
     * String.
     */
    public final Observable<GroupDetailBean> getGroupDetail(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Observable<GroupDetailBean> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).getGroupDetail(groupId));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …Detail(groupId)\n        )");
        return callHttpMain;
    }
}
