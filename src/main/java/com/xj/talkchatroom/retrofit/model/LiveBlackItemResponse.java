/*
 * Wraps a single LiveUserResponse. The user field stays null until set, so callers should check it
 * first.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

/**
 * A user on the room's blacklist.
 */
public class LiveBlackItemResponse {
    private LiveUserResponse user;

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }
}
