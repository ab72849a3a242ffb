/*
 * Declares the master-detail MVP pair: the presenter loads a user's master detail and claims a
 * weekly reward, while the view shows the detail and the claimed WeekActive item.
 */
package com.alrorix.app_mine.activity.masterdetailmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.MasterDetailBean;
import com.alrorix.model.user.WeekActive;

public interface MasterDetailContract {

  interface Presenter {

    void loadMasterDetail(String userId);

    void claimWeekReward(WeekActive data, String userId);
  }

  interface View extends IBaseView<Presenter> {

    void showMasterDetail(MasterDetailBean mpDetailBean);

    void showWeekReward(WeekActive weekActiveBean);
  }
}
