/*
 * Plain mutable holder for the common fields of a game message: sender avatar and nickname, send
 * time, room and game identifiers, message type, role type and user guid. Each getter and setter
 * passes values through with no checks, so any value, including a null string, is stored as given.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class BaseDrawFourMessage {

  public static final int ROLE_TYPE_SYSTEM = 1;
  public static final int ROLE_TYPE_USER = 2;
  private String avatarUrl;
  private String nickname;
  private long sendTime;
  private int roomId;
  private long roomUniqueId;
  private long gameId;
  private int msgType;
  /**
   * Meant to hold ROLE_TYPE_SYSTEM or ROLE_TYPE_USER, but it starts at 0, which matches neither,
   * until setRoleType is called.
   */
  private int roleType;
  private String userGuid;

  public long getSendTime() {
    return sendTime;
  }

  public void setSendTime(long sendTime) {
    this.sendTime = sendTime;
  }

  public int getRoomId() {
    return roomId;
  }

  public void setRoomId(int roomId) {
    this.roomId = roomId;
  }

  public long getRoomUniqueId() {
    return roomUniqueId;
  }

  public void setRoomUniqueId(long roomUniqueId) {
    this.roomUniqueId = roomUniqueId;
  }

  public long getGameId() {
    return gameId;
  }

  public void setGameId(long gameId) {
    this.gameId = gameId;
  }

  public int getMsgType() {
    return msgType;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public int getRoleType() {
    return roleType;
  }

  public void setRoleType(int roleType) {
    this.roleType = roleType;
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

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }
}
