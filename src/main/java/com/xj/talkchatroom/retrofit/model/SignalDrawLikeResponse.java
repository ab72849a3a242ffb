/*
 * Carries the liking user's id, nickname and avatar next to the count. All are plain fields filled
 * by setters or deserialization.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * Signal: a user liked the drawing; cnt is the new like count.
 */
public class SignalDrawLikeResponse {
    /**
     * An int, so it defaults to 0 when the signal lacks it, which cannot be told apart from a real
     * zero.
     */
    private int cnt;
    private String user_id;
    private String nickname;
    private String avatar;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
