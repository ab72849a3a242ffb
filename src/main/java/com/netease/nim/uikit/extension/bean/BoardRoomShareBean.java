/*
 * Serializable value for a shared drawing-board work, converted to and from a fastjson JSONObject
 * under the keys head, nickName, hint and image. packData writes exactly the keys parseData reads,
 * so packing a bean and parsing the result gives back the same four strings.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * A shared drawing-board work: author's avatar and name, title and picture.
 */
public class BoardRoomShareBean implements Serializable {

    private String head;
    private String nickName;
    private String hint;
    private String image;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** Reads the fields from the attachment's JSON; a null object gives an empty bean. */
    public static BoardRoomShareBean parseData(JSONObject jsonObject) {
        BoardRoomShareBean bean = new BoardRoomShareBean();
        // getString returns null for a missing key, so a partial object yields a bean with those
        // fields null.
        if (jsonObject != null) {
            bean.setHead(jsonObject.getString("head"));
            bean.setNickName(jsonObject.getString("nickName"));
            bean.setHint(jsonObject.getString("hint"));
            bean.setImage(jsonObject.getString("image"));
        }
        return bean;
    }

    /** Writes the keys parseData reads. */
    public static JSONObject packData(BoardRoomShareBean bean) {
        JSONObject jsonObject = new JSONObject();
        // A null bean packs to an empty object, which parses back to a bean whose four fields are
        // all null.
        if (bean != null) {
            // The key names must stay identical to the ones in parseData, or the values are lost
            // between packing and parsing.
            jsonObject.put("head", bean.head);
            jsonObject.put("nickName", bean.nickName);
            jsonObject.put("hint", bean.hint);
            jsonObject.put("image", bean.image);
        }
        return jsonObject;
    }
}
