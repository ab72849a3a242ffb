/*
 * Mutable request body for a new room. The caller fills the mode number, the room name and the
 * cover image URL through the setters before the request is sent.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * Body of POST /interactive/rooms.
 */
public class CreateLivingRoomBean {
    private int mode;
    private String name;
    private String cover_img_url;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }
}
