package com.obneno.app.lib_base.socketconnect.bean;

/**
 * Envelope of a voice-room signal message (websocket op 10007): action code plus its JSON payload
 * as a string (e.g. 1200 room chat, 1202 emotion, 1501 global broadcast).
 */
public class GiftSignalMsgBean {
    private int action;
    private String param;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
