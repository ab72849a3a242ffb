/*
 * Converts a sender and recipient nickname pair to and from a flat fastjson object keyed
 * "send_nickname" and "to_nickname"; the recipient side uses the "to_" prefix rather than "recv_".
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 发送人及接收人昵称
 */
public class RelationSubBean implements Serializable {
    private static final String TO_NICKNAME = "to_nickname";
    private static final String SEND_NICKNAME = "send_nickname";
    private String to_nickname;
    private String send_nickname;

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public void setSend_nickname(String send_nickname) {
        this.send_nickname = send_nickname;
    }

    /**
     * Always returns a new bean; a null object leaves both nicknames null, and a missing key
     * leaves only its own field null.
     */
    public static RelationSubBean parseData(JSONObject jsonObject) {
        RelationSubBean relationSubBean = new RelationSubBean();
        if (jsonObject != null) {
            relationSubBean.setSend_nickname(jsonObject.getString(SEND_NICKNAME));
            relationSubBean.setTo_nickname(jsonObject.getString(TO_NICKNAME));
        }
        return relationSubBean;
    }

    /**
     * Needs a non-null bean; it writes the same two keys that parseData reads, so a round trip
     * keeps both values.
     */
    public static JSONObject packData(RelationSubBean relationSubBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(SEND_NICKNAME, relationSubBean.getSend_nickname());
        jsonObject.put(TO_NICKNAME, relationSubBean.getTo_nickname());
        return jsonObject;
    }
}
