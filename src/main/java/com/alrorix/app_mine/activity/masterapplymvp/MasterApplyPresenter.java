/*
 * Loads an application detail and submits an application through MasterApplyViewModel, both with
 * the same id, and pushes the detail bean to the view.
 */
package com.alrorix.app_mine.activity.masterapplymvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MPDetailBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class MasterApplyPresenter extends BaseVMPresenter<MasterApplyContract.View, MasterApplyViewModel> implements
    MasterApplyContract.Presenter {

  public MasterApplyPresenter(MasterApplyContract.View view) {
    super(view);
  }

  @Override
  public void loadApplyDetail(final String appLyId) {
    // Errors reach only BaseResponseSubscriber's defaults; the view is called only on success.
    viewModel.getApplyDetail(appLyId).subscribe(new BaseResponseSubscriber<MPDetailBean>() {
      @Override
      public void onSuccess(MPDetailBean responseDto) {
        super.onSuccess(responseDto);
        MasterApplyPresenter.this.view.showApplyDetail(responseDto);
      }
    });
  }

  @Override
  public void applyMaster(final String appLyId) {
    viewModel.applyMP(appLyId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        ToastUtils.showShort("操作成功");
        // After the toast, the same id is reloaded, so the view is refreshed through
        // showApplyDetail once this second request returns.
        loadApplyDetail(appLyId);
      }
    });
  }

  @Override
  public Class<MasterApplyViewModel> getViewModelClass() {
    return MasterApplyViewModel.class;
  }
}
