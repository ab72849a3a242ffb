/*
 * Builds the version-check request: checkUpdate gets a UserService from ServiceCreator on each
 * call, passes the version through unchanged, and routes the service call through callHttpMain.
 */
package com.alrorix.app_mine.activity.aboutmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.user.AppVersionResponse;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;

public final class AboutViewModel extends BaseViewModel {
  public final io.reactivex.Observable<AppVersionResponse> checkUpdate(int version) {
    return callHttpMain(ServiceCreator.create(UserService.class).checkUpdate(version));
  }
}
