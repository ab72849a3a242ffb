/*
 * Bundles a list of PKUserResponse options with a LiveUserResponse user; both fields are
 * package-visible, so other classes in this package can read or write them without going through
 * the accessors.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

import java.util.List;

public class PKRefreshResponse {

    List<PKUserResponse> options;
    LiveUserResponse user;

    public List<PKUserResponse> getOptions() {
        return options;
    }

    public void setOptions(List<PKUserResponse> options) {
        this.options = options;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }
}
