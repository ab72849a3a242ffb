/*
 * Defines the apprentice detail screen: the presenter loads details, claims a weekly reward,
 * requests leaving the master and dissolves the relation, and the view gets a callback for each
 * outcome.
 */
package com.alrorix.app_mine.activity.apprenticedetailmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.ApprenticeDetailBean;
import com.alrorix.model.user.WeekActive;

public interface ApprenticeDetailContract {
  public interface Presenter {
    void claimWeekReward(WeekActive data, java.lang.String apprenticeId);

    void loadApprenticeDetail(java.lang.String apprenticeId);

    void requestOutMaster(java.lang.String apprenticeId);

    /**
     * Unlike the other methods, the apprentice id here is an int, and type is passed to the server
     * along with it.
     */
    void dissolveRelation(int apprenticeId, int type);
  }

  public interface View extends IBaseView<Presenter> {
    void showApprenticeDetail(ApprenticeDetailBean data);

    void showWeekActive(WeekActive data);

    void onRelationDissolved();

    void onOutMasterSuccess();
  }
}
