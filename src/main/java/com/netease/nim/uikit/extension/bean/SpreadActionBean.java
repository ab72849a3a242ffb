/*
 * Holds url, description, image url, time and title strings, and maps them to and from a fastjson
 * object that nests all five under "data". parseData unwraps "data" and packData wraps the fields
 * in it again, so the outer object holds no other key. Unlike most beans here, the class does not
 * implement Serializable.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

public class SpreadActionBean {
    private static final String URL = "url";
    private static final String DESCRIPTION = "description";
    private static final String IMAGEURL = "imageUrl";
    private static final String TIME = "time";
    private static final String TITLE = "title";
    private static final String DATA = "data";
    private String url;
    private String description;
    private String imageUrl;
    /**
     * time is kept as a string: parseData reads it with getString, and packData writes it back as
     * text rather than as a number.
     */
    private String time;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static SpreadActionBean parseData(JSONObject jsonObject) {
        SpreadActionBean spreadActionBean = new SpreadActionBean();
        if (jsonObject != null) {
            // The fields sit one level down; if "data" is absent, the bean comes back with all
            // five fields null.
            JSONObject dataJsonObject = jsonObject.getJSONObject(DATA);
            if(dataJsonObject != null){
                spreadActionBean.setUrl(dataJsonObject.getString(URL));
                spreadActionBean.setDescription(dataJsonObject.getString(DESCRIPTION));
                spreadActionBean.setImageUrl(dataJsonObject.getString(IMAGEURL));
                spreadActionBean.setTime(dataJsonObject.getString(TIME));
                spreadActionBean.setTitle(dataJsonObject.getString(TITLE));
            }
        }
        return spreadActionBean;
    }

    /**
     * Requires a non-null bean; it packs to an outer object whose single key "data" holds all five
     * fields.
     */
    public static JSONObject packData(SpreadActionBean spreadActionBean) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        dataJsonObject.put(URL, spreadActionBean.getUrl());
        dataJsonObject.put(DESCRIPTION, spreadActionBean.getDescription());
        dataJsonObject.put(IMAGEURL, spreadActionBean.getImageUrl());
        dataJsonObject.put(TIME, spreadActionBean.getTime());
        dataJsonObject.put(TITLE, spreadActionBean.getTitle());
        jsonObject.put(DATA, dataJsonObject);
        return jsonObject;
    }
}
