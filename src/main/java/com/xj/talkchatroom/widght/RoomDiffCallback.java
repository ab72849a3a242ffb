/*
 * A DiffUtil item callback for live room entries: two entries are the same item when their ids
 * match, and a matched entry is unchanged only when its id, name and user count all match.
 */
package com.xj.talkchatroom.widght;

import androidx.recyclerview.widget.DiffUtil;

import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

public final class RoomDiffCallback  extends DiffUtil.ItemCallback<LiveRoomDetailResponse> {

    @Override
    public boolean areItemsTheSame(LiveRoomDetailResponse oldItem,LiveRoomDetailResponse newItem) {
        return hasSameId(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(LiveRoomDetailResponse oldItem, LiveRoomDetailResponse newItem) {
        return hasSameContent(oldItem, newItem);
    }

    public boolean hasSameId(LiveRoomDetailResponse oldItem, LiveRoomDetailResponse newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public boolean hasSameContent(LiveRoomDetailResponse oldItem, LiveRoomDetailResponse newItem) {
        // equals is called on the new item's name, so that name must not be null.
        return oldItem.getId() == newItem.getId() &&
                newItem.getName().equals(oldItem.getName())&&
                newItem.getUser_count() == oldItem.getUser_count();
    }
}
