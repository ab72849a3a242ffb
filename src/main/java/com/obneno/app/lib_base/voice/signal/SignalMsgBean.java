package com.obneno.app.lib_base.voice.signal;

/**
 * Envelope of a room signal message: action code, its JSON payload as a string, and ignore = 1
 * for messages the client must drop.
 */
public class SignalMsgBean {
    private int action;
    private int ignore;
    private String param;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
