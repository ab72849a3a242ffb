package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A dubbing message's data, kept as the JSON the attachment carries (no field of it is shown yet), so it is sent on
 * unchanged.
 */
public class DubMessageBean {

    private JSONObject data = new JSONObject();

    public static DubMessageBean parseData(JSONObject jsonObject) {
        DubMessageBean bean = new DubMessageBean();
        if (jsonObject != null) {
            bean.data = jsonObject.clone();
        }
        return bean;
    }

    public static JSONObject packData(DubMessageBean bean) {
        return bean == null ? new JSONObject() : bean.data.clone();
    }
}
