/*
 * Mic update payload: an action string and the broadcaster it applies to.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalUpdateMicBean {

    /**
     * The three constants give the action strings this class names: "up_mic", "delete_mic" and
     * "switch_mic".
     */
    public static final String UP_MIC ="up_mic";
    public static final String DOWN_MIC = "delete_mic";
    public static final String SWITCH_MIC = "switch_mic";

    /**
     * Plain String, compared with nothing here, so callers must match it against the constants
     * themselves.
     */
    private  String action;

    private BroadcastersResponse broadcaster;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public BroadcastersResponse getBroadcaster() {
        return broadcaster;
    }

    public void setBroadcaster(BroadcastersResponse broadcaster) {
        this.broadcaster = broadcaster;
    }
}
