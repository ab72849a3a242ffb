/*
 * Holds a system notification, made of description, image, image_uri, title and uri strings plus a
 * long time, and maps it to and from a flat fastjson object with one key per field. parseData and
 * packData use the same six constants, so a packed bean parses back to the same values.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SystemNotificationBean implements Serializable {

    private static final String DESCRIPTION = "description";
    private static final String TIME = "time";
    private static final String TITLE = "title";
    private static final String IMAGE = "image";
    /**
     * Key names match the field names exactly; for example "image_uri" fills image_uri, which is
     * separate from image.
     */
    private static final String IMAGE_URI = "image_uri";
    private static final String URI = "uri";
    private String description;
    private String image;
    private String image_uri;
    private String title;
    private String uri;
    private long time;


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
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

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A null object yields a bean with null strings and time 0; a missing string key leaves just
     * that field null.
     */
    public static SystemNotificationBean parseData(JSONObject jsonObject) {
        SystemNotificationBean systemNotificationBean = new SystemNotificationBean();
        if (jsonObject != null) {
            systemNotificationBean.setImage(jsonObject.getString(IMAGE));
            systemNotificationBean.setTitle(jsonObject.getString(TITLE));
            systemNotificationBean.setImage_uri(jsonObject.getString(IMAGE_URI));
            systemNotificationBean.setDescription(jsonObject.getString(DESCRIPTION));
            systemNotificationBean.setUri(jsonObject.getString(URI));
            // getLong gives null when "time" is absent, and unboxing that into setTime throws a
            // NullPointerException, so a non-null object must include this key.
            systemNotificationBean.setTime(jsonObject.getLong(TIME));
        }
        return systemNotificationBean;
    }

    /**
     * Requires a non-null bean; time is written as a number, which is 0 if it was never set.
     */
    public static JSONObject packData(SystemNotificationBean systemNotificationBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(IMAGE, systemNotificationBean.getImage());
        jsonObject.put(TITLE, systemNotificationBean.getTitle());
        jsonObject.put(IMAGE_URI, systemNotificationBean.getImage_uri());
        jsonObject.put(DESCRIPTION, systemNotificationBean.getDescription());
        jsonObject.put(URI, systemNotificationBean.getUri());
        jsonObject.put(TIME, systemNotificationBean.getTime());
        return jsonObject;
    }
}
