/*
 * Drives the apprentice detail screen: each action asks ApprenticeDetailViewModel for a request
 * observable, subscribes, and on success updates the view, most actions after a toast. Claiming a
 * weekly reward also reloads the detail, and dissolving the relation hands its success handling to
 * DissolveSubscriber, which reaches the view through viewOf.
 */
package com.alrorix.app_mine.activity.apprenticedetailmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.ApprenticeDetailBean;
import com.alrorix.model.user.WeekActive;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class ApprenticeDetailPresenter extends BaseVMPresenter<ApprenticeDetailContract.View, ApprenticeDetailViewModel> implements ApprenticeDetailContract.Presenter {
  public ApprenticeDetailPresenter(ApprenticeDetailContract.View view) {
    super(view);
  }

  // Gives subscribers outside this class access to the presenter's view.
  public static final IBaseView viewOf(ApprenticeDetailPresenter presenter) {
    return presenter.view;
  }

  @java.lang.Override
  public void loadApprenticeDetail(java.lang.String apprenticeId) {
    viewModel.getApprenticeDetail(apprenticeId).subscribe(new BaseResponseSubscriber<ApprenticeDetailBean>() {
      @java.lang.Override
      public void onSuccess(ApprenticeDetailBean responseDto) {
        super.onSuccess(responseDto);
        view.showApprenticeDetail(responseDto);
      }
    });
  }

  @java.lang.Override
  public void claimWeekReward(WeekActive data, java.lang.String apprenticeId) {
    // Only the reward's id is sent; the apprentice id is kept so the detail can be reloaded after
    // a successful claim.
    viewModel.receiveWeekReward(data.getId()).subscribe(new BaseResponseSubscriber<BaseResponse>() {
      @java.lang.Override
      public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        ToastUtils.showShort("\u9886\u53d6\u6210\u529f");
        // The reload is a separate request with the same apprentice id, and its result reaches the
        // view through showApprenticeDetail, apart from the showWeekActive call below.
        ApprenticeDetailPresenter.this.loadApprenticeDetail(apprenticeId);
        // Passes back the WeekActive the caller supplied, not anything from the response.
        view.showWeekActive(data);
      }
    });
  }

  @java.lang.Override
  public void requestOutMaster(java.lang.String apprenticeId) {
    viewModel.outMaster(apprenticeId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
      @java.lang.Override
      public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        ToastUtils.showShort("\u51fa\u5e08\u6210\u529f");
        view.onOutMasterSuccess();
      }
    });
  }

  @java.lang.Override
  public void dissolveRelation(int apprenticeId, int type) {
    // A separate subscriber carries the type, so its success handling can decide whether to notify
    // the view.
    viewModel.dissolutionRelation(apprenticeId, type).subscribe(new DissolveSubscriber(type, this));
  }

  @java.lang.Override
  public java.lang.Class<ApprenticeDetailViewModel> getViewModelClass() {
    return ApprenticeDetailViewModel.class;
  }
}
