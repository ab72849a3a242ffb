/*
 * Plain holder for two ints, a chat status and a uid, both 0 until set; TipsMsgBean uses it as the
 * type of its drift field.
 */
package com.netease.nim.uikit.extension.bean;

public class TipsMsgDriftBean {

    /**
     * chat_status : 1
     * uid : 6
     */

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
