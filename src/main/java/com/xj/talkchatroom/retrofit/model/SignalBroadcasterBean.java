/*
 * Holds one broadcaster record together with an audience count; audience has no access modifier,
 * so classes in this package can read and write it directly as well as through the accessors.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalBroadcasterBean {

    /**
     * broadcaster : {}
     * audience : 0
     */

    int audience;
    private BroadcastersResponse broadcaster;

    public int getAudience() {
        return audience;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public BroadcastersResponse getBroadcaster() {
        return broadcaster;
    }

    public void setBroadcaster(BroadcastersResponse broadcaster) {
        this.broadcaster = broadcaster;
    }
}
