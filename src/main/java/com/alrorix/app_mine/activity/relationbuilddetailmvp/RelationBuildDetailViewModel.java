/*
 * Wraps the user service's relation calls for the detail presenter. Each method creates the
 * service, makes one call and passes it through the base class's callHttpMain. The typed
 * observable is returned for the presenter to subscribe to.
 */
package com.alrorix.app_mine.activity.relationbuilddetailmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.GetRelationshipApplyDetailResponse;
import com.alrorix.model.user.req.RelationApplyReq;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class RelationBuildDetailViewModel extends BaseViewModel {

    /**
     * The request object is forwarded unchanged.
     */
    public final Observable<BaseResponse> applyRelation(RelationApplyReq req) {
        return callHttpMain(ServiceCreator.create(UserService.class).applyRelation(req));
    }

    public final Observable<BaseResponse> receiveApply2(int apply_id) {
        // The int id becomes its decimal string for the service call, so 42 is sent as "42".
        Observable callHttpMain = callHttpMain(
                ServiceCreator.create(UserService.class).receiveApply(String.valueOf(apply_id))
        );
        return callHttpMain;
    }


    public final Observable<GetRelationshipApplyDetailResponse> getApplyDetail2(int apply_id) {
        // The id is converted the same way as in receiveApply2.
        Observable callHttpMain = callHttpMain(
                ServiceCreator.create(UserService.class).getApplyDetail(String.valueOf(apply_id))
        );
        return callHttpMain;
    }

    public final Observable<GetRelationshipApplyDetailResponse> getRelationInfo(String user_id) {
        return callHttpMain(ServiceCreator.create(UserService.class).getRelationInfo(user_id));
    }

}
