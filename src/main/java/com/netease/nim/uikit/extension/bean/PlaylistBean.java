package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared playlist: its type; the rest of the JSON the attachment carries is kept as it came, so
 * it is sent on unchanged.
 */
public class PlaylistBean {

    private JSONObject data = new JSONObject();

    public int getType() {
        return data.getIntValue("type");
    }

    public static PlaylistBean parseData(JSONObject jsonObject) {
        PlaylistBean bean = new PlaylistBean();
        if (jsonObject != null) {
            bean.data = jsonObject.clone();
        }
        return bean;
    }

    public static JSONObject packData(PlaylistBean bean) {
        return bean == null ? new JSONObject() : bean.data.clone();
    }
}
