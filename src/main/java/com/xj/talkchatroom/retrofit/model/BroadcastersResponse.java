/*
 * Holds one seated broadcaster's state: mic index, mute, ready and online flags, a progress value,
 * an optional user and a countdown end time. getCountdown_until turns the stored end time into
 * seconds remaining against the device clock. getUid and getIndex expose the user id and the index
 * for ILiveIndex.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class BroadcastersResponse implements ILiveIndex {

    private int countdown_until;
    private int idx;
    private boolean is_muted;
    private LiveUserResponse user;
    private int progress;
    private boolean is_ready;
    /**
     * isOnline starts true and is_offline starts false. They are separate fields and are set
     * independently.
     */
    private boolean isOnline = true;
    /**
     * Public and starts as "", so it is non-null until something sets it to null.
     */
    public String inPlace = "";
    private boolean is_offline = false;

    /**
     * Returns the seconds left, not the stored value. With countdown_until at 1000 and the clock
     * at 990 s it returns 10, and at 1000 or later it returns -1. The division turns the clock's
     * milliseconds into seconds before the comparison.
     */
    public long getCountdown_until() {
        //判断countdown_until是否大于当前时间戳
        Long currentTimeMillis = System.currentTimeMillis() / 1000;
        if (countdown_until > currentTimeMillis) {
            return countdown_until - currentTimeMillis;
        } else {
            return -1;
        }
    }

    public boolean isIs_offline() {
        return is_offline;
    }

    public void setIs_offline(boolean is_offline) {
        this.is_offline = is_offline;
    }

    public void setCountdown_until(int countdown_until) {
        this.countdown_until = countdown_until;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public boolean isIs_muted() {
        return is_muted;
    }

    public void setIs_muted(boolean is_muted) {
        this.is_muted = is_muted;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Reads the same field as isIs_ready, and both accessors exist side by side.
     */
    public boolean getIs_ready() {
        return is_ready;
    }

    public void setIs_ready(boolean is_ready) {
        this.is_ready = is_ready;
    }

    public boolean isIs_ready() {
        return is_ready;
    }

    public String getInPlace() {
        return inPlace;
    }

    public void setInPlace(String inPlace) {
        this.inPlace = inPlace;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    @Override
    public String getUid() {
        // Returns null when no user is attached.
        return user != null ? user.getId() : null;
    }

    @Override
    public int getIndex() {
        return idx;
    }
}
