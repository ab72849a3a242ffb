package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared user card's data, kept as the JSON the attachment carries (no field of it is shown yet), so it is sent on
 * unchanged.
 */
public class UserCardBean {

    private JSONObject data = new JSONObject();

    public static UserCardBean parseData(JSONObject jsonObject) {
        UserCardBean bean = new UserCardBean();
        if (jsonObject != null) {
            bean.data = jsonObject.clone();
        }
        return bean;
    }

    public static JSONObject packData(UserCardBean bean) {
        return bean == null ? new JSONObject() : bean.data.clone();
    }
}
