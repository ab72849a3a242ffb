/*
 * Models a mail message whose fastjson form nests title, content, image, msg_id and cate inside a
 * "data" object. packData also adds a top-level "type" set to PRESENTATION. parseData looks only
 * inside "data" and ignores "type", so packing and then parsing restores the five strings.
 */
package com.netease.nim.uikit.extension.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MailBean implements Serializable {
    /**
     * Value 0, written under the top-level "type" key by packData; parseData never reads it back.
     */
    public static final int PRESENTATION = 0;
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String IMAGE = "image";
    private static final String MSG_ID = "msg_id";
    private static final String DATA = "data";
    private static final String MSG_CATE = "cate";
    /**
     * Strings start empty, so a bean parsed from null, or from an object without "data", returns
     * "" from every getter.
     */
    private String title = "";
    private String content = "";
    private String image = "";
    private String msg_id = "";
    private String cate = "";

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

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public static MailBean parseData(JSONObject jsonObject) {
        MailBean mailBean = new MailBean();
        if (jsonObject != null) {
            JSONObject dataJsonObject = jsonObject.getJSONObject(DATA);
            if (dataJsonObject != null) {
                // Once "data" exists, each absent key makes getString return null, and that null
                // replaces the empty default; for example "data":{"title":"Hi"} leaves content,
                // image, msg_id and cate null.
                String title = dataJsonObject.getString(TITLE);
                String content = dataJsonObject.getString(CONTENT);
                String image = dataJsonObject.getString(IMAGE);
                String msg_id = dataJsonObject.getString(MSG_ID);
                String cate = dataJsonObject.getString(MSG_CATE);
                mailBean.setTitle(title);
                mailBean.setContent(content);
                mailBean.setImage(image);
                mailBean.setMsg_id(msg_id);
                mailBean.setCate(cate);
            }
        }
        return mailBean;
    }

    /**
     * Requires a non-null bean; the result has the shape {"type":0,"data":{title, content, image,
     * msg_id, cate}}.
     */
    public static JSONObject packData(MailBean mailBean) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        jsonObject.put("type", PRESENTATION);
        dataJsonObject.put(TITLE, mailBean.getTitle());
        dataJsonObject.put(CONTENT, mailBean.getContent());
        dataJsonObject.put(IMAGE, mailBean.getImage());
        dataJsonObject.put(MSG_ID, mailBean.getMsg_id());
        dataJsonObject.put(MSG_CATE, mailBean.getCate());
        jsonObject.put(DATA, dataJsonObject);
        return jsonObject;
    }
}
