/*
 * View model for sign-in rewards: both methods create the mall service with ServiceCreator and
 * pass its call through the base class's callHttpMain, returning an Observable. The claim bundles
 * the day count and auth token into a SignRewardReq.
 */
package com.alrorix.app_home.fragment.tasksignmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.SignListBean;
import com.alrorix.model.mall.SignRewardListBean;
import com.alrorix.model.mall.SignRewardReq;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class TaskSignViewModel extends BaseViewModel {

    public final Observable<SignListBean> getSignList() {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getSignList());
    }

    public final Observable<SignRewardListBean> rewardSign(int req, String auth_token) {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).rewardSign(new SignRewardReq(req, auth_token)));
    }
}
