package com.alrorix.app_mine.fragment.relationminemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.GetGuardRankListResponse;
import com.alrorix.model.user.GetRelationshipListResponse;
import com.alrorix.model.user.GetSatisfyResponse;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

/**
 * Every method gets a UserService from ServiceCreator on each call and wraps the request with
 * callHttpMain.
 */
public final class RelationMineViewModel extends BaseViewModel {
    public final Observable<GetRelationshipListResponse> getMineRelationList(String userId) {
        UserService userService = ServiceCreator.create(UserService.class);
        // A null id becomes an empty string, so getMineRelationList never receives null.
        if (userId == null) {
            userId = "";
        }
        Observable<GetRelationshipListResponse> callHttpMain = callHttpMain(userService.getMineRelationList(userId));
        return callHttpMain;
    }

    public final Observable<GetSatisfyResponse> getCanRelationList() {
        Observable<GetSatisfyResponse> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).getCanRelationList());
        return callHttpMain;
    }

    public final Observable<GetGuardRankListResponse> getRelationRank() {
        Observable<GetGuardRankListResponse> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).getRelationRank());
        return callHttpMain;
    }
}
