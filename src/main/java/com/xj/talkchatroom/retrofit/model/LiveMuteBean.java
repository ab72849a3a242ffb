/*
 * Holds a single is_muted flag, read through isIs_muted and written through setIs_muted.
 */
package com.xj.talkchatroom.retrofit.model;

public class LiveMuteBean {

    private boolean is_muted;

    public boolean isIs_muted() {
        return is_muted;
    }

    public void setIs_muted(boolean is_muted) {
        this.is_muted = is_muted;
    }
}
