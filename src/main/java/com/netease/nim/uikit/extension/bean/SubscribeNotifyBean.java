package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A subscription notice's data, kept as the JSON the attachment carries (no field of it is shown yet), so it is sent on
 * unchanged.
 */
public class SubscribeNotifyBean {

    private JSONObject data = new JSONObject();

    public static SubscribeNotifyBean parseData(JSONObject jsonObject) {
        SubscribeNotifyBean bean = new SubscribeNotifyBean();
        if (jsonObject != null) {
            bean.data = jsonObject.clone();
        }
        return bean;
    }

    public static JSONObject packData(SubscribeNotifyBean bean) {
        return bean == null ? new JSONObject() : bean.data.clone();
    }
}
