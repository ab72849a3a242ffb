/*
 * Holds a player's id, avatar, nickname, score and follow state for the result list. All are set
 * through setters or deserialization.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * One player's line of the draw-and-guess result; follow 1 when followed.
 */
public class VoiceDrawGameFinishItemBean {
    private String user_id;
    private String avatar;
    private String nickname;
    /**
     * A primitive int, so a missing score reads as 0.
     */
    private int score;
    /**
     * A boxed Integer, so it may be null. Comparing it to 1 as an int unboxes it and throws
     * NullPointerException when it is null, so check for null first.
     */
    private Integer follow;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }
}
