/*
 * Maps a system notification between a fastjson JSONObject and a plain serializable holder with
 * six fields. parseData reads each key into a new bean, and packData writes the same keys back.
 * Both use the shared key constants, so a bean that is packed and then parsed comes back with the
 * same values.
 */
package com.alrorix.model.message;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class SystemNotificationBean implements Serializable {
    private String image;
    private String image_uri;
    private String title;
    private String description;
    private String uri;
    private long time;//戳

    /**
     * Key names shared by parseData and packData; renaming one changes both the JSON that is read
     * and the JSON that is written.
     */
    private static final String IMAGE = "image";
    private static final String IMAGE_URI = "image_uri";
    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String URI = "uri";
    private static final String TIME = "time";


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
     * Always returns a new bean; on null input the bean keeps null strings and time 0. The time
     * key is read as a Long and unboxed, so a non-null object without that key fails on unboxing.
     * Example: {"title":"Hi","time":42} gives title Hi and time 42, with the other four fields
     * null.
     */
    public static SystemNotificationBean parseData(JSONObject jsonObject) {
        SystemNotificationBean messageBean = new SystemNotificationBean();
        if (jsonObject != null) {
            messageBean.setImage(jsonObject.getString(IMAGE));
            messageBean.setTitle(jsonObject.getString(TITLE));
            messageBean.setImage_uri(jsonObject.getString(IMAGE_URI));
            messageBean.setDescription(jsonObject.getString(DESCRIPTION));
            messageBean.setUri(jsonObject.getString(URI));
            messageBean.setTime(jsonObject.getLong(TIME));
        }
        return messageBean;
    }

    /**
     * The bean must be non-null, since its getters are called directly.
     */
    public static JSONObject packData(SystemNotificationBean bean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(IMAGE, bean.getImage());
        jsonObject.put(TITLE, bean.getTitle());
        jsonObject.put(IMAGE_URI, bean.getImage_uri());
        jsonObject.put(DESCRIPTION, bean.getDescription());
        jsonObject.put(URI, bean.getUri());
        jsonObject.put(TIME, bean.getTime());
        return jsonObject;
    }
}
