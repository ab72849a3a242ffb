/*
 * Lists the home screen's five load actions and the view callbacks that receive banners, rank
 * entries, personal rooms, guild pages and hint state.
 */
package com.alrorix.app_home.homemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.BannerResponse;
import com.alrorix.model.common.UserRoomListItem;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.mall.UserHintsResponse;

import java.util.List;

public interface HomeContract {
    interface HomeActions {

        /**
         * 加载banner
         */
        void loadBanner();

        /**
         * 加载排行榜列表
         */
        void loadRankIvs();

        /**
         * 加载公会列表
         */
        void loadGroupList(int page);

        /**
         * 加载个人房间
         */
        void loadUserRoomList();

        /**
         * 加载红点
         */
        void loadRedPoint();

    }

    interface View extends IBaseView<HomeActions> {
        /**
         * The group list and hint callbacks have empty defaults, so a view may ignore them; the
         * other three callbacks must be implemented.
         */
        default void showGroupList(GroupListBean responseDto) {

        }

        default void showHints(UserHintsResponse responseDto) {
        }

        void showRankIvs(List<String> list);

        void showUserRoomList(List<UserRoomListItem> list);

        void showBanners(List<BannerResponse.BannerItemBean> list);

    }
}
