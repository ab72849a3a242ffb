package com.xj.talkchatroom.retrofit.model;

/**
 * Signal: the recording state of the room.
 */
public class SignalRecordingStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
