/*
 * Holds a single tip text and converts it to and from a fastjson object under the key "text";
 * TipsNotificationAttachment uses both methods for its "body" object.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class TipsNotificationBean implements Serializable {

    private static final String TEXT = "text";
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns a new bean; text stays null when the object is null or has no "text" key.
     */
    public static TipsNotificationBean parseData(JSONObject jsonObject) {
        TipsNotificationBean tipsNotificationBean = new TipsNotificationBean();
        if (jsonObject != null) {
            tipsNotificationBean.setText(jsonObject.getString(TEXT));
        }
        return tipsNotificationBean;
    }

    /**
     * Needs a non-null bean.
     */
    public static JSONObject packData(TipsNotificationBean tipsNotificationBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TEXT, tipsNotificationBean.getText());
        return jsonObject;
    }
}
