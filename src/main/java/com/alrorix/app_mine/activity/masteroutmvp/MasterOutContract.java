/*
 * Declares the MVP pair for the master-out screen: the presenter loads the detail by id and the
 * view shows the MasterOutBean.
 */
package com.alrorix.app_mine.activity.masteroutmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.MasterOutBean;

public interface MasterOutContract {

  interface Presenter {

    void loadMasterOutDetail(String appLyId);
  }

  interface View extends IBaseView<Presenter> {

    void showMasterOutDetail(MasterOutBean mpDetailBean);

  }
}
