/*
 * MVP contract for sign-in rewards: the view asks to load the sign list or to claim the reward for
 * a day count, and receives the list or the granted rewards.
 */
package com.alrorix.app_home.fragment.tasksignmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.SignListBean;
import com.alrorix.model.mall.SignRewardItemBean;

import java.util.List;

public interface TaskSignContract {
    public interface TaskSignActions {
        void loadSignList();
        void claimSignReward(int days);
    }

    public interface View extends IBaseView<TaskSignActions> {
        void showSignList(SignListBean bean);
        void showSignRewards(List<SignRewardItemBean> rewards);
    }
}
