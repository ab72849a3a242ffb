/*
 * Holds the text and url of a game room push and converts them to and from a flat fastjson object
 * keyed "text" and "url".
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class GameRoomPushBean implements Serializable {
    private static final String TEXT = "text";
    private static final String URL = "url";
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns a new bean on every call; with a null object both fields stay null, and with a
     * missing key only that field is null.
     */
    public static GameRoomPushBean parseData(JSONObject jsonObject) {
        GameRoomPushBean gameRoomPushBean = new GameRoomPushBean();
        if (jsonObject != null) {
            gameRoomPushBean.setText(jsonObject.getString(TEXT));
            gameRoomPushBean.setUrl(jsonObject.getString(URL));
        }
        return gameRoomPushBean;
    }

    /**
     * Needs a non-null bean and writes both keys, so the result parses back to the same text and
     * url.
     */
    public static JSONObject packData(GameRoomPushBean gameRoomPushBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TEXT, gameRoomPushBean.getText());
        jsonObject.put(URL, gameRoomPushBean.getUrl());
        return jsonObject;
    }
}
