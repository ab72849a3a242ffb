/*
 * Read-only view of a seated user's profile. Each field has a getter but no setter, so code
 * outside this package can read the profile but not change it.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * Profile of a user seated in an old draw-game room; SeatInfo.buildSeatInfo copies it.
 */
public class RoomDataUserInfo {
    /**
     * userId is a numeric id and userGuid a separate string id. Both are kept as given.
     */
    int userId;
    String userGuid;
    String avatarUrl;
    String avatarFrameUrl;
    String nickname;
    /**
     * birthday, sex and level are plain strings, not parsed into dates or numbers here.
     */
    String birthday;
    String sex;
    String level;
    String micEffect;
    String streamId;

    public int getUserId() {
        return userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getLevel() {
        return level;
    }

    public String getMicEffect() {
        return micEffect;
    }

    public String getStreamId() {
        return streamId;
    }
}
