package com.netease.nim.uikit.event;

/**
 * Open the gift panel to send a gift back to this user.
 */
public class OpenGiftEvent {

    private String avatar;
    private String nickName;
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
