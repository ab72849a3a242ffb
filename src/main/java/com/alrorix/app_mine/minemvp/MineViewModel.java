/*
 * Wraps each mine-screen request as an Observable. Every method creates its service with
 * ServiceCreator, builds one call, and passes it through the inherited callHttpMain for
 * MinePresenter to subscribe to. Logout goes to LoginService and every other request goes to
 * UserService.
 */
package com.alrorix.app_mine.minemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.ApplyApprenticeReq;
import com.alrorix.model.user.BindInfoBean;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.LoginService;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class MineViewModel extends BaseViewModel {
    public final Observable<BaseResponse> logout() {
        return callHttpMain(ServiceCreator.create(LoginService.class).logOut());
    }

    public final Observable<UserInfoBean> getUserInfo(String userId) {
        // The second argument is fixed at 1 for every user lookup made here.
        return callHttpMain(ServiceCreator.create(UserService.class).getUserInfoForId(userId, 1));
    }

    public final Observable<BaseResponse> postBackListNew(String userId, int cancel) {
        // Both arguments are forwarded unchanged; the presenter passes cancel back to the view
        // after the request succeeds.
        return callHttpMain(ServiceCreator.create(UserService.class).postBackListNew(userId, cancel));
    }

    public final Observable<BindInfoBean> getBindInfo() {
        return callHttpMain(ServiceCreator.create(UserService.class).getBindInfo());
    }

    public final Observable<BaseResponse> buyRelationPosition() {
        return callHttpMain(ServiceCreator.create(UserService.class).buyRelationPosition());
    }

    public final Observable<BaseResponse> applyRelation(String id, int type, String content) {
        // content is wrapped in an ApplyApprenticeReq body; MinePresenter always passes an empty
        // string, so from that caller the body's content is always empty.
        return callHttpMain(ServiceCreator.create(UserService.class).masterApply(id, type, new ApplyApprenticeReq(content)));
    }

    public final Observable<BaseResponse> likeUserDetail(String userId) {
        // Used by likeUser, whose success triggers a getUserInfo call for the same id.
        return callHttpMain(ServiceCreator.create(UserService.class).likeUserDetail(userId));
    }
}
