/*
 * Pairs the about screen's presenter, which takes a version number to check, with the view that
 * receives the resulting AppVersionResponse.
 */
package com.alrorix.app_mine.activity.aboutmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.AppVersionResponse;

public interface AboutContract {
  public interface Presenter {
    void checkAppVersion(int version);
  }

  public interface View extends IBaseView<Presenter> {
    void showAppVersion(AppVersionResponse data);
  }
}
