/*
 * Loads a user's master detail and claims weekly rewards through MasterDetailViewModel; a
 * successful claim reloads the detail so the view receives a fresh copy.
 */
package com.alrorix.app_mine.activity.masterdetailmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.MasterDetailBean;
import com.alrorix.model.user.WeekActive;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class MasterDetailPresenter extends BaseVMPresenter<MasterDetailContract.View, MasterDetailViewModel> implements
    MasterDetailContract.Presenter {

  public MasterDetailPresenter(MasterDetailContract.View view) {
    super(view);
  }

  @Override
  public void loadMasterDetail(String userId) {
    viewModel.getMasterDetail(userId)
        .subscribe(new BaseResponseSubscriber<MasterDetailBean>() {
          @Override
          public void onSuccess(MasterDetailBean responseDto) {
            super.onSuccess(responseDto);
            MasterDetailPresenter.this.view.showMasterDetail(responseDto);
          }
        });
  }

  @Override
  public void claimWeekReward(final WeekActive data, final String userId) {
    viewModel.receiveWeekReward(data.getId()).subscribe(new BaseResponseSubscriber<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        ToastUtils.showShort("领取成功");
        // The reload is asynchronous, so showWeekReward below runs with the claimed item before
        // the refreshed detail arrives through showMasterDetail.
        loadMasterDetail(userId);
        MasterDetailPresenter.this.view.showWeekReward(data);
      }
    });
  }

  @Override
  public Class<MasterDetailViewModel> getViewModelClass() {
    return MasterDetailViewModel.class;
  }
}
