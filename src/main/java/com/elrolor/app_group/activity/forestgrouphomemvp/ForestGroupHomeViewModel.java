/*
 * Builds the Observables behind the group home screen. Each method takes a GroupService from
 * ServiceCreator, calls one endpoint and wraps the call with the base class's callHttpMain. It
 * then returns the Observable for ForestGroupHomePresenter to subscribe to. String arguments are
 * null-checked first, and the wrapped result is checked as non-null before it is returned.
 */
package com.elrolor.app_group.activity.forestgrouphomemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.GroupTaskListBean;
import com.alrorix.model.mall.RewardReq;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ForestGroupHomeViewModel extends BaseViewModel {
    /**
     * The page size is fixed at 20 and only the page number varies, so page 2 sends (2, 20).
     */
    public final Observable<GroupListBean> getGroupList2(int page) {
        Observable<GroupListBean> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).getGroupList(page, 20));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …pList(page, 20)\n        )");
        return callHttpMain;
    }

    /**
     * Replies with a GroupIdBean, whose guild_id the presenter uses to choose between its two join
     * toasts.
     */
    public final Observable<GroupIdBean> applyJoinGroup(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Observable<GroupIdBean> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).applyJoinGroup(groupId));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …nGroup(groupId)\n        )");
        return callHttpMain;
    }

    public final Observable<GroupDetailBean> getGroupDetail(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Observable<GroupDetailBean> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).getGroupDetail(groupId));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …Detail(groupId)\n        )");
        return callHttpMain;
    }

    /**
     * Takes the group id as a String, so a caller holding an int must convert it first.
     */
    public final Observable<GroupTaskListBean> getGroupTaskList(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Observable<GroupTaskListBean> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).getGroupTaskList(groupId));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …skList(groupId)\n        )");
        return callHttpMain;
    }

    /**
     * taskId and auth_token are packed into one RewardReq body, while guid is passed as a separate
     * argument, so task 7 with token t becomes RewardReq(7, t) for that group. taskId is a
     * primitive int, so only the two Strings are null-checked.
     */
    public final Observable<BaseResponse> rewardTask2(String guid, int taskId, String auth_token) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(auth_token, "auth_token");
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).rewardTask(guid, new RewardReq(taskId, auth_token)));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …d, auth_token))\n        )");
        return callHttpMain;
    }

    /**
     * Sends only the group id, and the presenter reads no data from the generic BaseResponse it
     * gets back.
     */
    public final Observable<BaseResponse> exitGroup(String guid) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(GroupService.class).exitGroup(guid));
        Intrinsics.checkNotNullExpressionValue(callHttpMain, "callHttpMain(\n          …exitGroup(guid)\n        )");
        return callHttpMain;
    }
}
