/*
 * Mutable record of one entry in a ranked listing, carrying fields named for a user, a mate, a
 * guild, a room and a score; every field has a plain getter and setter except worksInfo. Nothing
 * is validated or computed: each setter stores its argument as given and each getter returns the
 * stored value. The int fields read 0 and the reference fields read null until they are set.
 */
package com.alrorix.model.home;

import kotlin.Metadata;

@Metadata
public final class RankListBean {
    /**
     * The int fields have no sentinel of their own, so an unset field and a field explicitly set
     * to 0 look the same to readers.
     */
    private int age;
    private String avatarFrameUrl;
    private String avatarUrl;
    private int coupleId;
    private String cover;
    private int diamondNumber;
    private int followStatus;
    private int guildId;
    private String guildInfo;
    private String guildName;
    private int mateFollowStatus;
    private String mateNickname;
    private String mateUserGuid;
    private String nickname;
    private String selfNickname;
    private int sex;
    private String userGuid;
    /**
     * Held by reference: getAvatarUrls and setAvatarUrls neither copy nor check the array, so
     * writes into a returned array change this bean's contents.
     */
    private String[] avatarUrls;
    private int score;
    private int roomNumber;
    /**
     * worksInfo has a getter but no setter, so none of this class's accessors can change it. It
     * stays null unless it is assigned by some means other than these methods.
     */
    private String worksInfo;

    public final int getAge() {
        return this.age;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final int getFollowStatus() {
        return this.followStatus;
    }

    public final void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public final int getMateFollowStatus() {
        return this.mateFollowStatus;
    }

    public final void setMateFollowStatus(int mateFollowStatus) {
        this.mateFollowStatus = mateFollowStatus;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final String getAvatarFrameUrl() {
        return this.avatarFrameUrl;
    }

    public final void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getSelfNickname() {
        return this.selfNickname;
    }

    public final void setSelfNickname(String selfNickname) {
        this.selfNickname = selfNickname;
    }

    public final String getMateNickname() {
        return this.mateNickname;
    }

    public final void setMateNickname(String mateNickname) {
        this.mateNickname = mateNickname;
    }

    public final String getMateUserGuid() {
        return this.mateUserGuid;
    }

    public final void setMateUserGuid(String mateUserGuid) {
        this.mateUserGuid = mateUserGuid;
    }

    public final String getGuildInfo() {
        return this.guildInfo;
    }

    public final void setGuildInfo(String guildInfo) {
        this.guildInfo = guildInfo;
    }

    /**
     * The score is an int with no bounds check, so any value, negative values included, is stored
     * unchanged.
     */
    public final int getScore() {
        return this.score;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final String getUserGuid() {
        return this.userGuid;
    }

    public final void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public final String getGuildName() {
        return this.guildName;
    }

    public final void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    /**
     * coupleId and guildId are plain ints, so 0 is both their default and a value a caller can
     * set.
     */
    public final int getCoupleId() {
        return this.coupleId;
    }

    public final void setCoupleId(int coupleId) {
        this.coupleId = coupleId;
    }

    public final int getGuildId() {
        return this.guildId;
    }

    public final void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public final String[] getAvatarUrls() {
        return this.avatarUrls;
    }

    public final void setAvatarUrls(String[] avatarUrls) {
        this.avatarUrls = avatarUrls;
    }

    public final int getRoomNumber() {
        return this.roomNumber;
    }

    public final void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Stored as an int like score, so values above Integer.MAX_VALUE cannot be held.
     */
    public final int getDiamondNumber() {
        return this.diamondNumber;
    }

    public final void setDiamondNumber(int diamondNumber) {
        this.diamondNumber = diamondNumber;
    }

    /**
     * Returns whatever worksInfo holds, which is null for a bean built by the default constructor
     * and not assigned otherwise.
     */
    public final String getWorksInfo() {
        return this.worksInfo;
    }
}
