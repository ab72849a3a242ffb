/*
 * Holds a chat status code and a user id as two plain int fields, each with a getter and setter.
 */
package com.netease.nim.uikit.model;

public class TipsMsgDriftBean {

    private int chat_status;
    private int uid;

    public int getChat_status() {
        return chat_status;
    }

    public void setChat_status(int chat_status) {
        this.chat_status = chat_status;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
