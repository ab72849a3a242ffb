/*
 * Creates the CommonService client and wraps its status request in callHttpMain, so the presenter
 * gets an Observable to subscribe to.
 */
package com.alrorix.forest.activity.adolescentmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.common.AdolescentResponse;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class AdolescentViewModel extends BaseViewModel {
   public final Observable<AdolescentResponse> getAdolescentStatus() {
      return this.callHttpMain(ServiceCreator.create(CommonService.class).getAdolescentStatus());
   }
}
