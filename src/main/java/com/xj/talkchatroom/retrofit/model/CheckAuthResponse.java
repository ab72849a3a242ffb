/*
 * Carries the stranger_tips text, whether the other user is followed, and an int left count, on
 * top of BaseResponseEntity typed on this same class.
 */
package com.xj.talkchatroom.retrofit.model;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class CheckAuthResponse extends BaseResponseEntity<CheckAuthResponse> {

    private String stranger_tips;
    private boolean is_followed;
    private int left;

    public String getStranger_tips() {
        return stranger_tips;
    }

    public void setStranger_tips(String stranger_tips) {
        this.stranger_tips = stranger_tips;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
