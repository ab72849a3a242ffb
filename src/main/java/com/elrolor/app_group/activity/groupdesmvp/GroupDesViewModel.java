/*
 * Builds GroupService through ServiceCreator and wraps its guild detail Observable with
 * callHttpMain for the presenter to subscribe to.
 */
package com.elrolor.app_group.activity.groupdesmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.group.GroupDetailBean;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class GroupDesViewModel extends BaseViewModel {

    public final Observable<GroupDetailBean> getGroupDetail(String groupId) {
        return this.callHttpMain(ServiceCreator.create(GroupService.class).getGroupDetail(groupId));
    }
}
