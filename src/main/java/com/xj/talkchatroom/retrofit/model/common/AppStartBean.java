/*
 * Carries only the channel string of the report, which stays null unless set before sending.
 */
package com.xj.talkchatroom.retrofit.model.common;

/**
 * Body of the app-start report.
 */
public class AppStartBean {
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
