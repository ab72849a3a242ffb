/*
 * Holds an apply request, made of an integer id plus image, title and content strings, and maps it
 * to and from a flat fastjson object. parseData and packData share the same four key constants, so
 * a packed bean parses back to equal values.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MPApplyBean implements Serializable {
    /**
     * Constant names differ from their keys: RELATION_ID is "apply_id" and ICON is "image".
     */
    private static final String RELATION_ID = "apply_id";
    private static final String ICON = "image";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private int apply_id;
    private String image;
    private String title;
    private String content;

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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

    public static MPApplyBean parseData(JSONObject jsonObject) {
        MPApplyBean relationBean = new MPApplyBean();
        if (jsonObject != null) {
            // getInteger returns null for an absent "apply_id", and unboxing that into the int
            // setter throws a NullPointerException, so a non-null object needs this key.
            relationBean.setApply_id(jsonObject.getInteger(RELATION_ID));
            relationBean.setImage(jsonObject.getString(ICON));
            relationBean.setTitle(jsonObject.getString(TITLE));
            relationBean.setContent(jsonObject.getString(CONTENT));
        }
        return relationBean;
    }

    /**
     * Requires a non-null bean; the id is written as a number.
     */
    public static JSONObject packData(MPApplyBean relationBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(RELATION_ID, relationBean.getApply_id());
        jsonObject.put(ICON, relationBean.getImage());
        jsonObject.put(TITLE, relationBean.getTitle());
        jsonObject.put(CONTENT, relationBean.getContent());
        return jsonObject;
    }
}
