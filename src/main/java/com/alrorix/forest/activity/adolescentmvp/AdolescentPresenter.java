/*
 * Fetches the mode status from AdolescentViewModel and passes each successful response to the
 * view's showStatus. Failures are left to BaseResponseSubscriber.
 */
package com.alrorix.forest.activity.adolescentmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.AdolescentResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class AdolescentPresenter extends BaseVMPresenter<AdolescentContract.View, AdolescentViewModel> implements AdolescentContract.Presenter2 {
   @Override
   public Class<AdolescentViewModel> getViewModelClass() {
      return AdolescentViewModel.class;
   }

   @Override
   public void fetchStatus() {
      Observable<AdolescentResponse> observable = this.viewModel.getAdolescentStatus();
      Observer observer = (Observer)(new BaseResponseSubscriber<AdolescentResponse>() {
         @Override
         public void onSuccess(AdolescentResponse response) {
            // The base subscriber's handling runs before the view gets the response.
            super.onSuccess(response);
            AdolescentPresenter.this.view.showStatus(response);
         }
      });
      // Nothing is requested until this subscribe call, so the request runs once for each
      // fetchStatus call.
      observable.subscribe(observer);
   }

   public AdolescentPresenter(AdolescentContract.View view) {
      super(view);
   }
}
