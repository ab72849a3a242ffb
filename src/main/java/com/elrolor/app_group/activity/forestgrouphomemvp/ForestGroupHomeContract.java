/*
 * Defines the group home screen's two sides. Presenter2 lists groups by page, joins, loads details
 * and tasks, exits and rewards tasks. View receives each result.
 */
package com.elrolor.app_group.activity.forestgrouphomemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.GroupTaskListBean;

import kotlin.Metadata;

@Metadata
public interface ForestGroupHomeContract {
    @Metadata
    public interface Presenter2 {
        void loadGroupList(int i);

        void joinGroup(int i);

        void loadGroupDetail(int i);

        void loadTaskList(String str);

        void exitGroup2(String str);

        /**
         * rewardTask has no View callback of its own, so the presenter refreshes the task list
         * instead.
         */
        void rewardTask(String str, int i);
    }

    @Metadata
    public interface View extends IBaseView<Presenter2> {
        void showGroupList(GroupListBean groupListBean);

        void onJoinResult(int i);

        void showGroupDetail(GroupDetailBean groupDetailBean);

        void showTaskList(GroupTaskListBean groupTaskListBean);

        void onExitSuccess();
    }
}
