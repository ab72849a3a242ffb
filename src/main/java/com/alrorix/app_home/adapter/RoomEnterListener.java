/*
 * Click listener for a follow-list card. It extends OnNoDoubleClickListener, and on each
 * onNoDoubleClick it sends the user into the item's room through RoomStatusHelper.
 */
package com.alrorix.app_home.adapter;

import android.view.View;

import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.alrorix.model.common.UserRoomListItem;
import com.evroro.basedata.utils.RoomStatusHelper;

public final class RoomEnterListener extends OnNoDoubleClickListener {
    /**
     * The row item whose room type, room id and user id make up the jump.
     */
    final UserRoomListItem item;
    /**
     * Used only for its context when starting the jump.
     */
    final MoreFriendFollowAdapter adapter;

    RoomEnterListener(UserRoomListItem item, MoreFriendFollowAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The room type and user id are turned into strings, while the room id is passed
        // unchanged.
        RoomStatusHelper.jumpToRoom(adapter.getContext(), String.valueOf(item.getRoom_type()), item.getRoom_id(), String.valueOf(item.getUser_id()));
    }
}
