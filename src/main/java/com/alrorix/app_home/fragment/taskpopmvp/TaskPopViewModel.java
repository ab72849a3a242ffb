/*
 * View model for the task popup: each method creates the mall service through ServiceCreator and
 * wraps its call with the base class's callHttpMain, returning the Observable for the presenter to
 * subscribe to.
 */
package com.alrorix.app_home.fragment.taskpopmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.RewardReq;
import com.alrorix.model.mall.TaskListBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class TaskPopViewModel extends BaseViewModel {

    public final Observable<TaskListBean> getTaskList(int type) {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getTaskList(type));
    }

    public final Observable<BaseResponse> rewardTask(int req, String auth_token) {
        return callHttpMain(ServiceCreator.create(MallUrlService.class).rewardTask(new RewardReq(req, auth_token)));
    }
}
