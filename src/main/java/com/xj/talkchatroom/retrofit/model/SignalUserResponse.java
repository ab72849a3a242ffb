/*
 * Wraps a single user record, null until setUser stores one.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class SignalUserResponse {
    private LiveUserResponse user;

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }
}
