/*
 * Maps a shared room between its fields and the JSON of a message attachment, under the keys id,
 * type, mode, text, image and count. parseData builds a new bean and packData a new JSON object,
 * and the two use the same six keys.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared room: id, kind (0 chat room, 1 match, 2 game, 3 guild), game mode, text, picture and how many are in it.
 */
public class RoomShareBean {

    private int id;
    private int type;
    /**
     * Boxed so that a room without a game mode stays null instead of turning into 0.
     */
    private Integer mode;
    private String text;
    private String image;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Reads the fields from the attachment's JSON; a null object gives an empty bean. */
    public static RoomShareBean parseData(JSONObject jsonObject) {
        RoomShareBean bean = new RoomShareBean();
        if (jsonObject != null) {
            bean.setId(jsonObject.getIntValue("id"));
            bean.setType(jsonObject.getIntValue("type"));
            // getInteger keeps a missing mode as null, unlike the getIntValue reads, which give 0:
            // {"id":5,"type":1} parses to id 5, type 1, mode null and count 0.
            bean.setMode(jsonObject.getInteger("mode"));
            bean.setText(jsonObject.getString("text"));
            bean.setImage(jsonObject.getString("image"));
            bean.setCount(jsonObject.getIntValue("count"));
        }
        return bean;
    }

    /** Writes the keys parseData reads. */
    public static JSONObject packData(RoomShareBean bean) {
        JSONObject jsonObject = new JSONObject();
        if (bean != null) {
            jsonObject.put("id", bean.id);
            jsonObject.put("type", bean.type);
            // A null mode is put back as null rather than 0, so a parse followed by a pack keeps
            // the no-mode case apart from mode 0.
            jsonObject.put("mode", bean.mode);
            jsonObject.put("text", bean.text);
            jsonObject.put("image", bean.image);
            jsonObject.put("count", bean.count);
        }
        return jsonObject;
    }
}
