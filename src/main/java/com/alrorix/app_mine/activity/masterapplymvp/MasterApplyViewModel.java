/*
 * Wraps two UserService calls, the application detail lookup and the apply request, each passed
 * through the inherited callHttpMain and returned for the presenter to subscribe to.
 */
package com.alrorix.app_mine.activity.masterapplymvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MPDetailBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class MasterApplyViewModel extends BaseViewModel {

  public final Observable<MPDetailBean> getApplyDetail(String appLyId) {
    Observable callHttpMain = callHttpMain(
        ServiceCreator.create(UserService.class).getMPApplyDetail(appLyId)
    );
    return callHttpMain;
  }

  /**
   * The presenter uses only the success signal of this BaseResponse, not its content.
   */
  public final Observable<BaseResponse> applyMP(String appLyId) {
    Observable callHttpMain = callHttpMain(
        ServiceCreator.create(UserService.class).applyMP(appLyId)
    );
    return callHttpMain;
  }
}
