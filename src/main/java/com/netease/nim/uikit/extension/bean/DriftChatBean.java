package com.netease.nim.uikit.extension.bean;

/**
 * Plain holder for a bottle id, an avatar and a reply avatar, with getters and setters but no
 * parse or pack helpers; bottle_id starts at 0 and both strings at null until they are set.
 */
public class DriftChatBean {

    /**
     * bottle_id : 35
     * reply_avatar : default
     */

    private int bottle_id;
    private String avatar;
    private String reply_avatar;

    public int getBottle_id() {
        return bottle_id;
    }

    public void setBottle_id(int bottle_id) {
        this.bottle_id = bottle_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReply_avatar() {
        return reply_avatar;
    }

    public void setReply_avatar(String reply_avatar) {
        this.reply_avatar = reply_avatar;
    }
}
