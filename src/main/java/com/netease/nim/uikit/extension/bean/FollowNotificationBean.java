/*
 * Carries the sender and receiver nicknames of a follow notification and maps them to and from a
 * fastjson object keyed "send_nickname" and "recv_nickname".
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class FollowNotificationBean implements Serializable {
    private static final String RECV_NICKNAME = "recv_nickname";
    private static final String SEND_NICKNAME = "send_nickname";
    private String send_nickname;
    private String recv_nickname;

    public String getSend_nickname() {
        return send_nickname;
    }

    public void setSend_nickname(String send_nickname) {
        this.send_nickname = send_nickname;
    }

    public String getRecv_nickname() {
        return recv_nickname;
    }

    public void setRecv_nickname(String recv_nickname) {
        this.recv_nickname = recv_nickname;
    }

    /**
     * Builds a new bean on every call; a null object leaves both nicknames null, and a missing key
     * leaves only its own nickname null.
     */
    public static FollowNotificationBean parseData(JSONObject jsonObject) {
        FollowNotificationBean followNotificationBean = new FollowNotificationBean();
        if (jsonObject != null) {
            followNotificationBean.setRecv_nickname(jsonObject.getString(RECV_NICKNAME));
            followNotificationBean.setSend_nickname(jsonObject.getString(SEND_NICKNAME));
        }
        return followNotificationBean;
    }

    /**
     * Requires a non-null bean; since both methods use the same key constants, packing and then
     * parsing gives back the same two nicknames.
     */
    public static JSONObject packData(FollowNotificationBean followNotificationBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(RECV_NICKNAME, followNotificationBean.getRecv_nickname());
        jsonObject.put(SEND_NICKNAME, followNotificationBean.getSend_nickname());
        return jsonObject;
    }
}
