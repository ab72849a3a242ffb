/*
 * Runs the version check: checkAppVersion gets the request observable from AboutViewModel,
 * subscribes to it, and forwards a successful response to the view's showAppVersion.
 */
package com.alrorix.app_mine.activity.aboutmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.AppVersionResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class AboutPresenter extends BaseVMPresenter<AboutContract.View, AboutViewModel> implements AboutContract.Presenter {
  public AboutPresenter(AboutContract.View view) {
    super(view);
  }

  @java.lang.Override
  public void checkAppVersion(int version) {
    // Only the success path is overridden, so failures get whatever handling
    // BaseResponseSubscriber provides.
    viewModel.checkUpdate(version).subscribe(new BaseResponseSubscriber<AppVersionResponse>() {
      @java.lang.Override
      public void onSuccess(AppVersionResponse responseDto) {
        super.onSuccess(responseDto);
        view.showAppVersion(responseDto);
      }
    });
  }

  @java.lang.Override
  public java.lang.Class<AboutViewModel> getViewModelClass() {
    return AboutViewModel.class;
  }
}
