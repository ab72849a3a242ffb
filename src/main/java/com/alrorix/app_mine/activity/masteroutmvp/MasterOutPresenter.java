/*
 * Fetches a master-out detail by id through MasterOutViewModel and passes the bean to the view on
 * success.
 */
package com.alrorix.app_mine.activity.masteroutmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.MasterOutBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class MasterOutPresenter extends BaseVMPresenter<MasterOutContract.View, MasterOutViewModel> implements
    MasterOutContract.Presenter {

  public MasterOutPresenter(MasterOutContract.View view) {
    super(view);
  }

  @Override
  public void loadMasterOutDetail(final String appLyId) {
    // No error callback is overridden, so a failed request leaves the view unchanged apart from
    // BaseResponseSubscriber's default handling.
    viewModel.getMasterOutDetail(appLyId).subscribe(new BaseResponseSubscriber<MasterOutBean>() {
      @Override
      public void onSuccess(MasterOutBean responseDto) {
        super.onSuccess(responseDto);
        MasterOutPresenter.this.view.showMasterOutDetail(responseDto);
      }
    });
  }

  /**
   * Returns the view-model class the base presenter pairs with this presenter.
   */
  @Override
  public Class<MasterOutViewModel> getViewModelClass() {
    return MasterOutViewModel.class;
  }
}
