/*
 * Extends BaseResponse, so the shared reply fields come with it. This class adds the new room's
 * id, name, mode and background image URL.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of POST /interactive/rooms: the new room.
 */
public class CreateLivingRoomResultResponse extends BaseResponse {
    /**
     * id and mode are ints and stay 0 if never set.
     */
    private int id;
    private String name;
    private int mode;
    private String background_img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getBackground_img_url() {
        return background_img_url;
    }

    public void setBackground_img_url(String background_img_url) {
        this.background_img_url = background_img_url;
    }
}
