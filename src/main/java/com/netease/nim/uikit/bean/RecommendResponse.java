package com.netease.nim.uikit.bean;

/**
 * A recommended user of the messages header: avatar with frame, gender (1: man) and nickname.
 */
public class RecommendResponse {

    private String avatar;
    private String avatar_frame;
    private int gender;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }
}
