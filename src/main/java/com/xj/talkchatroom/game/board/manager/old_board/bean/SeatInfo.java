/*
 * Holds the state of one seat in a room game: who sits there, where the seat is, readiness and
 * presence flags, and the guessing results and scores for the current round. buildSeatInfo merges
 * a RoomDataSeatInfo and a RoomDataUserInfo into a fresh instance. The round fields (painter,
 * operateType, lastGuess) are then changed only through their setters. A seat counts as empty
 * exactly when userGuid is null, which clear() forces.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class SeatInfo {
    int userId;
    String userGuid;
    String avatarUrl;
    String avatarFrameUrl;
    String nickname;
    String birthday;
    String sex;
    String level;
    String streamId;
    /**
     * Both positions start at -1 rather than 0, so a seat whose position was never set can be told
     * apart from seat 0.
     */
    int seatNum = -1;
    int seatTag = -1;
    int userPrepareStatus;
    int userAlive;
    int online;
    String micEffect;
    boolean bingo       ;    // 是否已猜中当前绘图
    boolean painter   ;      // 是否属于当前作画者
    int     operateType;     // 操作类型
    String lastGuess;        // 最后一次的猜词内容
    /**
     * Both scores are boxed and stay null until set, so unboxing the result of getScore or
     * getTotalScore on a fresh seat throws NullPointerException.
     */
    Integer score;              // 当局得分
    Integer totalScore;         // 总分

    /**
     * Resets only the identity: userGuid becomes null and userId becomes -1. Profile, position,
     * flags and scores keep their previous values until they are overwritten. After this call
     * isEmpty returns true.
     */
    public void clear() {
        userGuid = null;
        userId = -1;
    }

    /**
     * Emptiness depends on userGuid alone, so a seat that has a userId but no guid still counts as
     * empty.
     */
    public boolean isEmpty() {
        return userGuid == null;
    }

    public String getLastGuess() {
        return lastGuess;
    }

    public void setLastGuess(String lastGuess) {
        this.lastGuess = lastGuess;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Both setTotalScore overloads write the same field. This one can store null, while the int
     * overload always stores a non-null value. Java picks between them by the argument's static
     * type.
     */
    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public boolean isBingo() {
        return bingo;
    }

    public void setBingo(boolean bingo) {
        this.bingo = bingo;
    }

    public boolean isPainter() {
        return painter;
    }

    public void setPainter(boolean painter) {
        this.painter = painter;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getSeatTag() {
        return seatTag;
    }

    public void setSeatTag(int seatTag) {
        this.seatTag = seatTag;
    }


    /**
     * Only a status of exactly 1 counts as ready; the default 0 and every other value return
     * false.
     */
    public boolean isPrepare() { return userPrepareStatus == 1; }

    public int getUserPrepareStatus() {
        return userPrepareStatus;
    }

    public void setUserPrepareStatus(int userPrepareStatus) {
        this.userPrepareStatus = userPrepareStatus;
    }

    public int getUserAlive() {
        return userAlive;
    }

    public void setUserAlive(int userAlive) {
        this.userAlive = userAlive;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getMicEffect() {
        return micEffect;
    }

    public void setMicEffect(String micEffect) {
        this.micEffect = micEffect;
    }

    @Override
    public String toString() {
        return "SeatInfo{" +
                "userId=" + userId +
                ", userGuid='" + userGuid + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", avatarFrameUrl='" + avatarFrameUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", birthday='" + birthday + '\'' +
                ", sex='" + sex + '\'' +
                ", level='" + level + '\'' +
                ", streamId='" + streamId + '\'' +
                ", seatNum=" + seatNum +
                ", seatTag=" + seatTag +
                ", userPrepareStatus=" + userPrepareStatus +
                ", userAlive=" + userAlive +
                ", online=" + online +
                ", micEffect='" + micEffect + '\'' +
                ", bingo=" + bingo +
                ", painter=" + painter +
                ", operateType=" + operateType +
                ", lastGuess='" + lastGuess + '\'' +
                ", score=" + score +
                ", totalScore=" + totalScore +
                '}';
    }

    /**
     * 根据房间返回的内容组装需要的座位信息
     */
    public static SeatInfo buildSeatInfo(RoomDataSeatInfo roomSeatInfo, RoomDataUserInfo roomUserInfo){
        // Profile fields come from the user record, and position, status, bingo and score fields
        // come from the seat record. painter, operateType and lastGuess are not copied and keep
        // their defaults of false, 0 and null. Both arguments must be non-null, since the first
        // getter call on either one would throw NullPointerException.
        SeatInfo seatInfo = new SeatInfo();
        seatInfo.setAvatarFrameUrl(roomUserInfo.getAvatarFrameUrl());
        seatInfo.setAvatarUrl(roomUserInfo.getAvatarUrl());
        seatInfo.setBirthday(roomUserInfo.getBirthday());
        seatInfo.setLevel(roomUserInfo.getLevel());
        seatInfo.setMicEffect(roomUserInfo.getMicEffect());
        seatInfo.setNickname(roomUserInfo.getNickname());
        seatInfo.setSex(roomUserInfo.getSex());
        seatInfo.setUserId(roomUserInfo.getUserId());
        seatInfo.setStreamId(roomUserInfo.getStreamId());
        // The guid comes from the user record, so the result is non-empty whenever that record
        // carries a guid.
        seatInfo.setUserGuid(roomUserInfo.getUserGuid());

        seatInfo.setSeatTag(roomSeatInfo.getSeatTag());
        seatInfo.setSeatNum(roomSeatInfo.getSeatNum());
        seatInfo.setOnline(roomSeatInfo.getOnline());
        seatInfo.setUserPrepareStatus(roomSeatInfo.getUserPrepareStatus());
        seatInfo.setUserAlive(roomSeatInfo.getUserAlive());
        seatInfo.setTotalScore(roomSeatInfo.getTotalScore());
        seatInfo.setBingo(roomSeatInfo.isBingo());
        seatInfo.setScore(roomSeatInfo.getScore());
        return seatInfo;
    }
}
