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

/**
 * Each method gets its service from ServiceCreator on every call and wraps the request with
 * callHttpMain. Callers subscribe to the returned Observable.
 */
public final class MineViewModel extends BaseViewModel {
    public final Observable<BaseResponse> logout() {
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).logOut());
        return callHttpMain;
    }

    public final Observable<UserInfoBean> getUserInfo(String userId) {
        // The second argument is fixed at 1 for every lookup; callers cannot choose it.
        Observable<UserInfoBean> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).getUserInfoForId(userId, 1));
        return callHttpMain;
    }

    public final Observable<BaseResponse> postBackListNew(String userId, int cancel) {
        // userId and cancel are forwarded unchanged. The presenter later passes the same cancel to
        // the view.
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).postBackListNew(userId, cancel));
        return callHttpMain;
    }

    public final Observable<BindInfoBean> getBindInfo() {
        Observable<BindInfoBean> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).getBindInfo());
        return callHttpMain;
    }

    public final Observable<BaseResponse> buyRelationPosition() {
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).buyRelationPosition());
        return callHttpMain;
    }

    public final Observable<BaseResponse> applyRelation(String id, int type, String content) {
        // content is sent inside an ApplyApprenticeReq, while id and type go to masterApply as
        // separate arguments.
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).masterApply(id, type, new ApplyApprenticeReq(content)));
        return callHttpMain;
    }

    public final Observable<BaseResponse> likeUserDetail(String userId) {
        // userId is passed through as given, with no null replacement as done in
        // RelationMineViewModel.
        Observable<BaseResponse> callHttpMain = callHttpMain(ServiceCreator.create(UserService.class).likeUserDetail(userId));
        return callHttpMain;
    }
}
