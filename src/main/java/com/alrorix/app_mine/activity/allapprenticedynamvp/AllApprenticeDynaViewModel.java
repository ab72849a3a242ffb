/*
 * Wraps UserService.getApprenticeDyna for the presenter, passing the apprentice id through
 * unchanged and routing the call through callHttpMain so the presenter gets an observable to
 * subscribe to.
 */
package com.alrorix.app_mine.activity.allapprenticedynamvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.ApprenticeDyanBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

public final class AllApprenticeDynaViewModel extends BaseViewModel {
  public final io.reactivex.Observable<ApprenticeDyanBean> getApprenticeDyna(java.lang.String apprenticeId) {
    return callHttpMain(ServiceCreator.create(UserService.class).getApprenticeDyna(apprenticeId));
  }
}
