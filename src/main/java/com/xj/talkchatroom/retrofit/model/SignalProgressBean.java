package com.xj.talkchatroom.retrofit.model;

/**
 * Signal 1401: the reading progress of a pia room.
 */
public class SignalProgressBean {
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
