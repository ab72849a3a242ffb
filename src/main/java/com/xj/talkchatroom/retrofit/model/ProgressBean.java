package com.xj.talkchatroom.retrofit.model;

/**
 * Body of the progress update of a pia room.
 */
public class ProgressBean {
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
