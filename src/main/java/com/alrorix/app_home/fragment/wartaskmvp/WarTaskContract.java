/*
 * Declares the task screen's session-keyed load action and the view callback that receives the
 * task list.
 */
package com.alrorix.app_home.fragment.wartaskmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.WarTaskListBean;

public interface WarTaskContract {
    interface TaskActions {
        void loadTaskList(int session);
    }

    interface View extends IBaseView<TaskActions> {
        void showTaskList(WarTaskListBean s);
    }
}
