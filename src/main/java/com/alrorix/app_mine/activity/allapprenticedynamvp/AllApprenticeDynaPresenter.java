/*
 * Loads the ApprenticeDyanBean for one apprentice: loadApprenticeDyna gets the request observable
 * from AllApprenticeDynaViewModel, subscribes, and hands a successful response to the view.
 */
package com.alrorix.app_mine.activity.allapprenticedynamvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.ApprenticeDyanBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class AllApprenticeDynaPresenter extends BaseVMPresenter<AllApprenticeDynaContract.View, AllApprenticeDynaViewModel> implements AllApprenticeDynaContract.Presenter {
  public AllApprenticeDynaPresenter(AllApprenticeDynaContract.View view) {
    super(view);
  }

  @java.lang.Override
  public void loadApprenticeDyna(java.lang.String apprenticeId) {
    // Nothing is kept in the presenter; each call starts a fresh request, and the view is updated
    // once per successful response.
    viewModel.getApprenticeDyna(apprenticeId).subscribe(new BaseResponseSubscriber<ApprenticeDyanBean>() {
      @java.lang.Override
      public void onSuccess(ApprenticeDyanBean responseDto) {
        // The base subscriber's success handling runs before the view is updated.
        super.onSuccess(responseDto);
        view.showApprenticeDyna(responseDto);
      }
    });
  }

  @java.lang.Override
  public java.lang.Class<AllApprenticeDynaViewModel> getViewModelClass() {
    return AllApprenticeDynaViewModel.class;
  }
}
