/*
 * Defines a presenter that fetches the mode status and a view that receives the result through
 * showStatus.
 */
package com.alrorix.forest.activity.adolescentmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.AdolescentResponse;

public interface AdolescentContract {
   public interface Presenter2 {
      void fetchStatus();
   }

   public interface View extends IBaseView<AdolescentContract.Presenter2> {
      void showStatus(AdolescentResponse response);
   }
}
