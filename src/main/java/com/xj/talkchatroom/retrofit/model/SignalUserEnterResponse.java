/*
 * Holds a user record and a hide_effect flag for a user-enter event.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class SignalUserEnterResponse {

    /**
     * user : {}
     * hide_effect : false
     */

    private LiveUserResponse user;
    /**
     * Explicitly starts false, so an event without the flag set shows its effect unless something
     * calls setHide_effect(true).
     */
    private boolean hide_effect = false;

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    public boolean isHide_effect() {
        return hide_effect;
    }

    public void setHide_effect(boolean hide_effect) {
        this.hide_effect = hide_effect;
    }
}
