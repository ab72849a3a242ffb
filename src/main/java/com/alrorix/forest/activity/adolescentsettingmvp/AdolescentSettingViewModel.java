/*
 * Wraps the single teen-mode request for AdolescentSettingPresenter, which subscribes to the
 * Observable this returns and posts the result.
 */
package com.alrorix.forest.activity.adolescentsettingmvp;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.req.SetTeenageStatusReq;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;
import com.obneno.app.swtbase.BaseViewModel;

import io.reactivex.Observable;

public final class AdolescentSettingViewModel extends BaseViewModel {
    /** POST user/teenage: status 1 turns teen mode on, 0 off. */
    public Observable<BaseResponse> setTeenage(int status, String password) {
        // The request body carries status and password together, and callHttpMain wraps the
        // CommonService call before the presenter subscribes to it.
        return callHttpMain(ServiceCreator.create(CommonService.class).setTeenage(new SetTeenageStatusReq(status, password)));
    }
}
