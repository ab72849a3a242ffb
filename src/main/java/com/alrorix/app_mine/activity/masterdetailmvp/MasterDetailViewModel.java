/*
 * Wraps two UserService calls, the master detail lookup by user id and the weekly reward claim by
 * item id, each through the inherited callHttpMain.
 */
package com.alrorix.app_mine.activity.masterdetailmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MasterDetailBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class MasterDetailViewModel extends BaseViewModel {

  public final Observable<MasterDetailBean> getMasterDetail(String userId) {
    Observable callHttpMain = callHttpMain(
        ServiceCreator.create(UserService.class).getMasterDetail(userId)
    );
    return callHttpMain;
  }

  public final Observable<BaseResponse> receiveWeekReward(int id) {
    // rewardWeek always receives 0 as its second argument here, so callers choose only the reward
    // id.
    Observable callHttpMain = callHttpMain(
        ServiceCreator.create(UserService.class).rewardWeek(id, 0)
    );
    return callHttpMain;
  }

}
