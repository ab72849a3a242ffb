package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A gif emoticon message's data, kept as the JSON the attachment carries (no field of it is shown yet), so it is sent on
 * unchanged.
 */
public class GifBean {

    private JSONObject data = new JSONObject();

    public static GifBean parseData(JSONObject jsonObject) {
        GifBean bean = new GifBean();
        if (jsonObject != null) {
            bean.data = jsonObject.clone();
        }
        return bean;
    }

    public static JSONObject packData(GifBean bean) {
        return bean == null ? new JSONObject() : bean.data.clone();
    }
}
