/*
 * Wraps a single message record; TYPE_TXT_MESSAGE fixes the value 1 for text messages.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalMessageBean {
    //消息类型 1-文字
    public final static int TYPE_TXT_MESSAGE = 1;
    private LiveMsgResponse msg;

    public LiveMsgResponse getMsg() {
        return msg;
    }

    public void setMsg(LiveMsgResponse msg) {
        this.msg = msg;
    }
}
