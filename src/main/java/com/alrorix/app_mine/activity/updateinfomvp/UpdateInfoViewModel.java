/*
 * Exposes the profile fetch and profile update requests of the user service, each wrapped by
 * callHttpMain into an Observable the presenter subscribes to.
 */
package com.alrorix.app_mine.activity.updateinfomvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.UserInfoBean;
import com.alrorix.model.user.req.UpdateInfoReq;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class UpdateInfoViewModel extends BaseViewModel {
    public final Observable<UserInfoBean> getUserInfo() {
        return callHttpMain(ServiceCreator.create(UserService.class).getUserInfo());
    }

    public final Observable<BaseResponse> updateUserInfo(UpdateInfoReq infoReq) {
        // The UpdateInfoReq is passed to the service as given.
        return callHttpMain(ServiceCreator.create(UserService.class).updateUserInfo(infoReq));
    }
}
