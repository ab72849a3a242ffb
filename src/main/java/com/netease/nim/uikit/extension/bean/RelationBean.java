/*
 * Maps a relationship request card between its fields and the JSON of a message attachment, under
 * the keys title, content, image and apply_id. parseData and packData each build a new object and
 * use the same keys.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A relationship request card: title, text, picture and the apply_id of the request.
 */
public class RelationBean {

    private String title;
    private String content;
    private String image;
    private int apply_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    /** Reads the fields from the attachment's JSON; a null object gives an empty bean. */
    public static RelationBean parseData(JSONObject jsonObject) {
        RelationBean bean = new RelationBean();
        if (jsonObject != null) {
            // Missing strings come back null from getString, while a missing apply_id becomes 0
            // through getIntValue, so a card without a request id parses as apply_id 0.
            bean.setTitle(jsonObject.getString("title"));
            bean.setContent(jsonObject.getString("content"));
            bean.setImage(jsonObject.getString("image"));
            bean.setApply_id(jsonObject.getIntValue("apply_id"));
        }
        return bean;
    }

    /** Writes the keys parseData reads. */
    public static JSONObject packData(RelationBean bean) {
        JSONObject jsonObject = new JSONObject();
        if (bean != null) {
            // Every key is put even when its value is null, giving the same four keys that
            // parseData reads.
            jsonObject.put("title", bean.title);
            jsonObject.put("content", bean.content);
            jsonObject.put("image", bean.image);
            jsonObject.put("apply_id", bean.apply_id);
        }
        return jsonObject;
    }
}
