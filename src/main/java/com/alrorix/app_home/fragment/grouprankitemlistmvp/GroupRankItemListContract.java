/*
 * Pairs a group-ranking view with a presenter that loads ranks for a period and sends requests to
 * join a group.
 */
package com.alrorix.app_home.fragment.grouprankitemlistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.group.GroupListBean;

public interface GroupRankItemListContract {
    public interface View extends IBaseView<Presenter2> {
        void showGroupList(GroupListBean listBean);
        /**
         * Receives the guild id from the join reply; zero or below means the request is waiting
         * for review.
         */
        void showJoinResult(int grid);
    }

    public interface Presenter2 {
        void loadGroupRankList(int period);
        void applyJoinGroup2(int grid);
    }
}
