/*
 * Builds the bind request for the real-name check, passes the service call through the base
 * class's callHttpMain, and hands the result back as an observable.
 */
package com.alrorix.app_mine.activity.realnameauthmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.login.req.BindNumberReq;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class RealNameAuthViewModel extends BaseViewModel {

    public final Observable<BaseResponse> bindIdCard2(String name, String number) {
        // The request is built with the number first and the name second, the reverse of this
        // method's parameter order.
        Observable callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).bindIdCard(new BindNumberReq(number, name))
        );
        return callHttpMain;
    }
}
