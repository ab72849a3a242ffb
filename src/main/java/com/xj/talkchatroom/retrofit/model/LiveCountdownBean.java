package com.xj.talkchatroom.retrofit.model;

/**
 * Body of the countdown request: seconds to count down.
 */
public class LiveCountdownBean {
    private int seconds;

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
