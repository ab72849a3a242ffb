/*
 * Turns the apprentice detail actions into UserService calls, each obtained from ServiceCreator
 * and routed through callHttpMain, so the presenter gets an observable to subscribe to.
 */
package com.alrorix.app_mine.activity.apprenticedetailmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.ApprenticeDetailBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

public final class ApprenticeDetailViewModel extends BaseViewModel {
  public final io.reactivex.Observable<ApprenticeDetailBean> getApprenticeDetail(java.lang.String apprenticeId) {
    return callHttpMain(ServiceCreator.create(UserService.class).getApprenticeDetail(apprenticeId));
  }

  public final io.reactivex.Observable<BaseResponse> receiveWeekReward(int id) {
    // The second argument is always 1; only the reward id changes from call to call.
    return callHttpMain(ServiceCreator.create(UserService.class).rewardWeek(id, 1));
  }

  public final io.reactivex.Observable<BaseResponse> dissolutionRelation(int apprenticeId, int type) {
    return callHttpMain(ServiceCreator.create(UserService.class).dissolutionMPRelation(apprenticeId, type));
  }

  public final io.reactivex.Observable<BaseResponse> outMaster(java.lang.String apprenticeId) {
    return callHttpMain(ServiceCreator.create(UserService.class).outMaster(apprenticeId));
  }
}
