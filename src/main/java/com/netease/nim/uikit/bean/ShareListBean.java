package com.netease.nim.uikit.bean;

/**
 * One row of the share-to-friend list: a user (or a club) and whether it was shared to already.
 */
public class ShareListBean {

    private String id;
    private String name;
    private String avatar;
    private boolean club;
    private boolean share;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isClub() {
        return club;
    }

    public void setClub(boolean club) {
        this.club = club;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
