/*
 * Wraps three UserService requests for the relations screen as Observables. Each method creates
 * the service through ServiceCreator and passes the call through the inherited callHttpMain before
 * RelationMinePresenter subscribes to it.
 */
package com.alrorix.app_mine.fragment.relationminemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.GetGuardRankListResponse;
import com.alrorix.model.user.GetRelationshipListResponse;
import com.alrorix.model.user.GetSatisfyResponse;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class RelationMineViewModel extends BaseViewModel {
    public final Observable<GetRelationshipListResponse> getMineRelationList(String userId) {
        UserService userService = ServiceCreator.create(UserService.class);
        // A null user id is replaced by an empty string, so the request is still sent with an
        // empty id rather than null.
        if (userId == null) {
            userId = "";
        }
        return callHttpMain(userService.getMineRelationList(userId));
    }

    public final Observable<GetSatisfyResponse> getCanRelationList() {
        // Takes no arguments, and like the other two methods it creates a new service instance on
        // every call.
        return callHttpMain(ServiceCreator.create(UserService.class).getCanRelationList());
    }

    public final Observable<GetGuardRankListResponse> getRelationRank() {
        return callHttpMain(ServiceCreator.create(UserService.class).getRelationRank());
    }
}
