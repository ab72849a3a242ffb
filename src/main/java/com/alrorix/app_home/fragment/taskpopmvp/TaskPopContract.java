/*
 * MVP contract for a task popup: the view calls actions to load tasks by type or to claim a
 * reward, then gets the list or a success callback.
 */
package com.alrorix.app_home.fragment.taskpopmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.TaskItemBean;

import java.util.List;

public interface TaskPopContract {
    public interface TaskPopActions {
        void loadTaskList(int type);
        void claimTaskReward(int item);
    }

    public interface View extends IBaseView<TaskPopActions> {
        void showTaskList(List<TaskItemBean> items);
        void showClaimSuccess();
    }
}
