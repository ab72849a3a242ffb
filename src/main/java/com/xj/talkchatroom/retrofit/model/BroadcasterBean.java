/*
 * Represents one mic slot in a multi-type list. getItemType returns the slot's type so the adapter
 * can pick a layout, and the optional broadcaster holds whoever sits in the slot. The TYPE_
 * constants are plain static ints, not final, so any code can reassign them.
 */
package com.xj.talkchatroom.retrofit.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BroadcasterBean implements MultiItemEntity, ILiveMic {

    public static int TYPE_BROADCASTER = 1;
    public static int TYPE_NORMAL_HOST = 2;
    public static int TYPE_RECORDING = 3;
    public static int TYPE_TOP_HOST = 0;

    public static int TYPE_CP_LIVING = 8;
    public static int TYPE_BOTC_TOP_HOST = 9;
    public static int TYPE_BOTC_LEFT_PLAY = 10;
    public static int TYPE_BOTC_RIGHT_PLAY = 11;
    public static int TYPE_BOTC_TOP_PLAY = 12;
    public static int TYPE_BOTC_BOTTOM_PLAY = 13;

    private int idx;
    private int type;
    private BroadcastersResponse broadcaster;

    private boolean isCurrent;

    public BroadcasterBean(int idx, int type) {
        this.idx = idx;
        this.type = type;
    }

    /**
     * Prefers the seated broadcaster's idx over the slot's own, while getIndex always returns the
     * slot's. For new BroadcasterBean(2, TYPE_NORMAL_HOST) with a broadcaster of idx 5, getIdx
     * gives 5 and getIndex gives 2.
     */
    public int getIdx() {
        if(broadcaster!=null){
            return broadcaster.getIdx();
        }
        return idx;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public BroadcastersResponse getBroadcaster() {
        return broadcaster;
    }

    public void setBroadcaster(BroadcastersResponse broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String getUid() {
        // Returns null when the slot is empty or its broadcaster has no user.
        if(broadcaster!=null && broadcaster.getUser()!=null){
            return broadcaster.getUser().getId();
        }
        return null;
    }

    @Override
    public int getIndex() {
        return idx;
    }

    @Override
    public boolean hasPlayers() {
        // True whenever a broadcaster is attached, even one with no user, so hasPlayers can be
        // true while getUid is null.
        return broadcaster != null;
    }
}
