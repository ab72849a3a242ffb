/*
 * One comment or reply entry, serializable, carrying author details, message text, like and reply
 * counts, and nested reply data. Most fields are package-private with getters and setters, and
 * isMale derives a flag from sex.
 */
package com.evroro.basedata.http.model.res.square;

import com.alrorix.model.square.AtUser;

import java.io.Serializable;
import java.util.List;

public class SquareCommentListBean implements Serializable {

    /**
     * Public, unlike the other fields, so it can be changed directly as well as through setSex;
     * isMale reads whatever value it holds.
     */
    public int sex;

    /**
     * Because the ID is fixed at 1, adding fields later still lets older serialized forms load,
     * with the new fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Package-private fields can be read and written directly by any class in this package,
     * bypassing the setters.
     */
    String nickname;
    String commentMessage;
    String userGuid;
    long createTime;
    String userAvatar;
    long likeCount;
    long replyCount;
    /**
     * An int rather than a boolean. SquareLikeResDto.isLike() yields 1 or 0 in the same form, so
     * its result can be stored here through setIsLike.
     */
    int isLike;
    /**
     * These ids are boxed Longs and may be null, so unboxing them into long throws
     * NullPointerException.
     */
    Long squareCommentId;
    Long squareBaseId;
    Long squareReplyId;
    String publishUserGuid;
    String replyUserNickname;
    String replyUserGuid;
    String replyMessage;
    String squarePublishUserGuid;

    /**
     * Neither of these fields is transient. Serializing a comment with a non-null value therefore
     * needs that value to be Serializable at runtime, or writeObject throws
     * NotSerializableException.
     */
    SquareCommentsResDto replyListData;
    List<AtUser> at;
    /**
     * The accessor pair is isDetail and setDetail, so a bean-style mapper sees the property as
     * "detail", not "isDetail".
     */
    boolean isDetail;
    public SquareCommentsResDto getReplyListData() {
        return replyListData;
    }

    public void setReplyListData(SquareCommentsResDto replyListData) {
        this.replyListData = replyListData;
    }

    public List<AtUser> getAt() {
        return at;
    }

    public void setAt(List<AtUser> at) {
        this.at = at;
    }

    public String getSquarePublishUserGuid() {
        return squarePublishUserGuid;
    }

    public void setSquarePublishUserGuid(String squarePublishUserGuid) {
        this.squarePublishUserGuid = squarePublishUserGuid;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public Long getSquareReplyId() {
        return squareReplyId;
    }

    public void setSquareReplyId(Long squareReplyId) {
        this.squareReplyId = squareReplyId;
    }

    public String getPublishUserGuid() {
        return publishUserGuid;
    }

    public void setPublishUserGuid(String publishUserGuid) {
        this.publishUserGuid = publishUserGuid;
    }

    public String getReplyUserNickname() {
        return replyUserNickname;
    }

    public void setReplyUserNickname(String replyUserNickname) {
        this.replyUserNickname = replyUserNickname;
    }

    public String getReplyUserGuid() {
        return replyUserGuid;
    }

    public void setReplyUserGuid(String replyUserGuid) {
        this.replyUserGuid = replyUserGuid;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public Long getSquareCommentId() {
        return squareCommentId;
    }

    public void setSquareCommentId(Long squareCommentId) {
        this.squareCommentId = squareCommentId;
    }

    public Long getSquareBaseId() {
        return squareBaseId;
    }

    public void setSquareBaseId(Long squareBaseId) {
        this.squareBaseId = squareBaseId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCommentMessage() {
        return commentMessage;
    }

    public void setCommentMessage(String commentMessage) {
        this.commentMessage = commentMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(long replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * True only when sex is exactly 1; the default 0 and every other value give false.
     */
    public boolean isMale(){
        return sex == 1;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
