package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A reward message's data, kept as the JSON the attachment carries (no field of it is shown yet), so it is sent on
 * unchanged.
 */
public class RewardMessageBean {

    private JSONObject data = new JSONObject();

    public static RewardMessageBean parseData(JSONObject jsonObject) {
        RewardMessageBean bean = new RewardMessageBean();
        if (jsonObject != null) {
            bean.data = jsonObject.clone();
        }
        return bean;
    }

    public static JSONObject packData(RewardMessageBean bean) {
        return bean == null ? new JSONObject() : bean.data.clone();
    }
}
