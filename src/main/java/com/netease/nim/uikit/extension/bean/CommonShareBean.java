/*
 * Converts a link card between its four string fields and the JSON of a message attachment, under
 * the keys title, desc, image and uri. parseData fills a new bean from the JSON and packData
 * writes a new JSON object from a bean, so the two mirror each other and neither changes its
 * argument.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared link card: title, description, picture and the uri it opens.
 */
public class CommonShareBean {

    private String title;
    private String desc;
    private String image;
    private String uri;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /** Reads the fields from the attachment's JSON; a null object gives an empty bean. */
    public static CommonShareBean parseData(JSONObject jsonObject) {
        CommonShareBean bean = new CommonShareBean();
        if (jsonObject != null) {
            // getString yields null for a missing key, so an absent field stays null rather than
            // becoming an empty string.
            bean.setTitle(jsonObject.getString("title"));
            bean.setDesc(jsonObject.getString("desc"));
            bean.setImage(jsonObject.getString("image"));
            bean.setUri(jsonObject.getString("uri"));
        }
        return bean;
    }

    /** Writes the keys parseData reads. */
    public static JSONObject packData(CommonShareBean bean) {
        JSONObject jsonObject = new JSONObject();
        if (bean != null) {
            // All four keys are put even when a field is null, so a packed bean always holds the
            // same key set.
            jsonObject.put("title", bean.title);
            jsonObject.put("desc", bean.desc);
            jsonObject.put("image", bean.image);
            jsonObject.put("uri", bean.uri);
        }
        return jsonObject;
    }
}
