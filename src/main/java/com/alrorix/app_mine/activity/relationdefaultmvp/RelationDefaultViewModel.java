/*
 * Wraps the user service's relation-detail and dissolution calls through callHttpMain. Null inputs
 * are replaced before they reach the service.
 */
package com.alrorix.app_mine.activity.relationdefaultmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.RelationDetailBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class RelationDefaultViewModel extends BaseViewModel {

    public final Observable<RelationDetailBean> getRelationShipDetail2(String user_id) {
        // A null user_id is replaced by an empty string before the call.
        Observable callHttpMain = callHttpMain(
                ServiceCreator.create(UserService.class).getRelationShipDetail(user_id == null ? "" : user_id)
        );
        return callHttpMain;
    }

    public final Observable<BaseResponse> dissolveRelation(Integer relation_id, int type) {
        // A null relation_id becomes 0 before unboxing, which avoids a NullPointerException; type
        // is passed unchanged.
        Observable callHttpMain = callHttpMain(
                ServiceCreator.create(UserService.class).dissolutionRelation(relation_id != null ? relation_id : 0, type)

        );
        return callHttpMain;
    }
}
