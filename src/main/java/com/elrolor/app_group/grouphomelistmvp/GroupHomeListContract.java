/*
 * Contract between the group home list screen and its presenter: the presenter loads paged group
 * lists and reward lists and sends join requests, and the view receives each result.
 */
package com.elrolor.app_group.grouphomelistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.NameImageListBean;

public interface GroupHomeListContract {
    interface HomeListPresenter {
        void loadGroupList(int pageNumber);

        void applyToGroup(int groupId, int viewHolderPosition);

        void joinGroup(int groupId, int position);

        void loadRewardList();
    }

    interface View extends IBaseView<HomeListPresenter> {
        void showGroupList(GroupListBean responseDto);

        /**
         * There are two join callbacks; the presenter routes applyToGroup results here and
         * joinGroup results to showJoinResult.
         */
        void showJoinResultAt(int guildId, int position);

        void showRewardList(NameImageListBean responseDto);

        void showJoinResult(int guildId, int position);
    }
}
