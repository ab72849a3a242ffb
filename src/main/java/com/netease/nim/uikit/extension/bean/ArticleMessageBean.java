/*
 * Holds an article message and converts it to and from a flat fastjson object. parseData copies
 * six keys into a fresh bean, and packData writes the same six keys back, so the two match for the
 * fields they cover. A null input to parseData yields a bean whose strings are null and whose time
 * is 0.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 文章
 */
public class ArticleMessageBean implements Serializable {
    /**
     * JSON key names; parseData and packData must share these constants for a packed bean to parse
     * back unchanged.
     */
    private static final String ID = "id";
    private static final String PICTURE = "picture";
    private static final String CONTENT = "content";
    private static final String NAME = "name";
    private static final String INTRO = "intro";
    private static final String TIME = "time";
    private String id;
    private String picture;
    private String content;
    private String name;
    private String intro;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public static ArticleMessageBean parseData(JSONObject jsonObject) {
        ArticleMessageBean articleMessageBean = new ArticleMessageBean();
        if (jsonObject != null) {
            articleMessageBean.setId(jsonObject.getString(ID));
            articleMessageBean.setPicture(jsonObject.getString(PICTURE));
            articleMessageBean.setContent(jsonObject.getString(CONTENT));
            articleMessageBean.setName(jsonObject.getString(NAME));
            articleMessageBean.setIntro(jsonObject.getString(INTRO));
            // getLong returns a Long that is null when "time" is absent, and unboxing it into
            // setTime throws a NullPointerException, so a non-null object must carry this key.
            articleMessageBean.setTime(jsonObject.getLong(TIME));
        }
        return articleMessageBean;
    }

    /**
     * Expects a non-null bean, since a getter is called on it for every field; time goes in as a
     * number.
     */
    public static JSONObject packData(ArticleMessageBean articleMessageBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ID, articleMessageBean.getId());
        jsonObject.put(PICTURE, articleMessageBean.getPicture());
        jsonObject.put(CONTENT, articleMessageBean.getContent());
        jsonObject.put(NAME, articleMessageBean.getName());
        jsonObject.put(INTRO, articleMessageBean.getIntro());
        jsonObject.put(TIME, articleMessageBean.getTime());
        return jsonObject;
    }
}
