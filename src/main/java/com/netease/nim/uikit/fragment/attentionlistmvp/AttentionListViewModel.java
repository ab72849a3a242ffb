/*
 * Builds the three user-service requests, each routed through callHttpMain from the base view
 * model, and returns them as observables for the presenter to subscribe to.
 */
package com.netease.nim.uikit.fragment.attentionlistmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.UserImBean;
import com.alrorix.model.user.UserListInfoBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class AttentionListViewModel extends BaseViewModel {

    public final Observable<UserListInfoBean> getFollowList(int page) {
        // The page size is fixed at 20 here and for the fan list, so callers only pass the page
        // number.
        return callHttpMain(ServiceCreator.create(UserService.class).getFollowList(page, 20));
    }

    public final Observable<UserListInfoBean> getFansList(int page) {
        return callHttpMain(ServiceCreator.create(UserService.class).getFansList(page, 20));
    }

    public final Observable<UserImBean> getImIdForUser(String userId) {
        return callHttpMain(ServiceCreator.create(UserService.class).getImIdForUser(userId));
    }
}
