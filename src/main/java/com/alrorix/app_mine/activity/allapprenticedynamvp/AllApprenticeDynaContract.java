/*
 * Pairs the presenter that loads the ApprenticeDyanBean for an apprentice id with the view that
 * receives it.
 */
package com.alrorix.app_mine.activity.allapprenticedynamvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.ApprenticeDyanBean;

public interface AllApprenticeDynaContract {
  public interface View extends IBaseView<Presenter> {
    void showApprenticeDyna(ApprenticeDyanBean data);
  }

  public interface Presenter {
    void loadApprenticeDyna(java.lang.String apprenticeId);
  }
}
