/*
 * Wraps two user-service calls, a secure detail lookup by id and a secure apply with an agree
 * value, each passed through callHttpMain and returned as an Observable.
 */
package com.alrorix.app_mine.activity.relationsecuremvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.GetDissolutionDetailResponse;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class RelationSecureViewModel extends BaseViewModel {
    public final Observable<GetDissolutionDetailResponse> getSecureDetail(String id) {
        // ServiceCreator.create is called on each request rather than held in a field.
        return callHttpMain(ServiceCreator.create(UserService.class).getSecureDetail(id));
    }

    public final Observable<BaseResponse> secureApply(String id, int agree) {
        return callHttpMain(ServiceCreator.create(UserService.class).secureApply(id, agree));
    }
}
