/*
 * Wraps the mall service's war task request for a session; callHttpMain turns it into the
 * Observable that the task presenter subscribes to.
 */
package com.alrorix.app_home.fragment.wartaskmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.mall.WarTaskListBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

 public final class WarTaskViewModel extends BaseViewModel {
    public final Observable<WarTaskListBean> getTaskList(int session){
        return callHttpMain(ServiceCreator.create(MallUrlService.class).getWarTaskList(session));
    }
}
