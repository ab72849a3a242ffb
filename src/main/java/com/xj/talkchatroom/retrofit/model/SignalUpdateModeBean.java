package com.xj.talkchatroom.retrofit.model;

/**
 * Signal 1010: the room changed to mode.
 */
public class SignalUpdateModeBean {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
