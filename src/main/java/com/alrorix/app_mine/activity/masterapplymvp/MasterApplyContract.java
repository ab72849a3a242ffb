/*
 * Declares the apply-screen MVP pair: the presenter loads the application detail and submits an
 * application, and the view shows the detail bean.
 */
package com.alrorix.app_mine.activity.masterapplymvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.MPDetailBean;

public interface MasterApplyContract {

  interface Presenter {

    void loadApplyDetail(String userId);

    void applyMaster(String userId);
  }

  interface View extends IBaseView<Presenter> {

    void showApplyDetail(MPDetailBean mpDetailBean);

  }
}
