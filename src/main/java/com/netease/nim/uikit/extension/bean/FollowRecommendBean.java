/*
 * Holds one recommended user id and converts it to and from a fastjson object under the key
 * "userId".
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 关注消息
 */
public class FollowRecommendBean implements Serializable {
    /**
     * The constant is named userId but it fills the recommendUserId field; parseData on a null
     * object, or on one lacking this key, leaves that field null.
     */
    private static final String userId = "userId";
    private String recommendUserId;

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(String userId) {
        this.recommendUserId = userId;
    }

    public static FollowRecommendBean parseData(JSONObject jsonObject) {
        FollowRecommendBean followRecommendBean = new FollowRecommendBean();
        if (jsonObject != null) {
            followRecommendBean.setRecommendUserId(jsonObject.getString(userId));
        }
        return followRecommendBean;
    }

    /**
     * Needs a non-null bean to read the id from.
     */
    public static JSONObject packData(FollowRecommendBean followRecommendBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(userId, followRecommendBean.getRecommendUserId());
        return jsonObject;
    }
}
