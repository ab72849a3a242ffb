/*
 * Plain record of one background. expireAt stays a string, so any date parsing happens outside
 * this class.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * A room background: its id, picture, name, when it expires (empty: never) and its text colour (RGB).
 */
public class LiveRoomBgItemResponse {
    private int id;
    private String url;
    private String name;
    private String expireAt;
    /**
     * color is a plain int. If it holds only RGB bits, as in 0x336699, Android reads its alpha as
     * 0 and would draw it transparent unless an alpha byte is added, e.g. 0xFF000000 | color.
     */
    private int color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
