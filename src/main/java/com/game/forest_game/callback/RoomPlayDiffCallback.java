/*
 * Supplies DiffUtil with the old and new room player lists so a RecyclerView update can be
 * computed. Two entries count as the same player when their ids are equal, and as unchanged only
 * when id, nickname, ready flag and idx all match.
 */
package com.game.forest_game.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.obneno.app.lib_base.utils.LogUtil;
import com.alrorix.forest.Room;

import java.util.List;

/**
 * Holds the two list references as passed in. DiffUtil reads them through the overrides below
 * while it calculates the diff.
 */
public final class RoomPlayDiffCallback extends DiffUtil.Callback {
    private List<Room.RoomPlayer> newList;
    private List<Room.RoomPlayer> oldList;

    public RoomPlayDiffCallback(List<Room.RoomPlayer> oldList, List<Room.RoomPlayer> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int i, int i2) {
        // Identity rests on the id alone, so a player who toggles ready keeps the same row and is
        // reported as a content change, not a removal and insertion. getId() must be non-null.
        boolean same = this.oldList.get(i).getId().equals(this.newList.get(i2).getId());
        // Logs every identity comparison, giving both positions and the outcome.
        LogUtil.d("swt", "比较oldItemPosition" + i + "newItemPosition" + i2 + "change" + same);
        return same;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int i, int i2) {
        // Any difference in id, nickname, ready flag or idx triggers a rebind. For example, the
        // same id and nickname with isReady going from false to true gives false here.
        return this.oldList.get(i).getId().equals(this.newList.get(i2).getId()) && this.oldList.get(i).getNickname().equals(this.newList.get(i2).getNickname()) && this.oldList.get(i).getIsReady() == this.newList.get(i2).getIsReady() && this.oldList.get(i).getIdx() == this.newList.get(i2).getIdx();
    }
}
