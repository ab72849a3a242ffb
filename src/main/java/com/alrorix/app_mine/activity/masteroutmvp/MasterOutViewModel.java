/*
 * Builds the UserService master-out detail request for an apprentice id and returns it after the
 * inherited callHttpMain wraps it; the raw result is returned unchecked as
 * Observable<MasterOutBean>.
 */
package com.alrorix.app_mine.activity.masteroutmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.MasterOutBean;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class MasterOutViewModel extends BaseViewModel {

  public final Observable<MasterOutBean> getMasterOutDetail(String apprenticeId) {
    Observable callHttpMain = callHttpMain(
        ServiceCreator.create(UserService.class).getMasterOutDetail(apprenticeId)
    );
    return callHttpMain;
  }

}
