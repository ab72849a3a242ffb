/*
 * Defines the follow-list contract: the presenter loads a first list or a further list, and the
 * view receives each as user-room items.
 */
package com.alrorix.app_home.activity.messagefriendfollowmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.UserRoomListItem;

import java.util.List;

/**
 * Description:关注列表
 */
public interface MessageFriendFollowContract {
    public interface View extends IBaseView<Presenter> {
        void showFriendList(List<UserRoomListItem> list);

        void showMoreList(List<UserRoomListItem> list);
    }

    public interface Presenter {
        void loadFriendList();

        void loadMoreList();
    }
}
