package com.xj.talkchatroom.retrofit.model;

/**
 * Signal 2000: a tip; type 1 is shown in the message list.
 */
public class BroadcastTipResponse {
    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
