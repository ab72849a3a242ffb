/*
 * Every setter stores its value as given and every getter returns it unchanged, so unset ints read
 * 0 and unset Strings read null. paramType is meant to select one of the three TYPE_ constants,
 * but nothing ties the other fields to the chosen type. No serialVersionUID is declared, so the
 * JVM computes one from the class shape; adding, removing or renaming a field changes it, and
 * copies serialized before the change no longer load.
 */
package com.evroro.basedata.model;

import java.io.Serializable;

/**
 * 跳转到游戏相关的页面参数
 * 包括：创建房间，加入房间，游戏等
 */
public class GamePageStartParam implements Serializable {

    public static final int TYPE_CREATE_ROOM = 1;  // 创建房间
    public static final int TYPE_INTO_ROOM = 2;    // 进入房间
    public static final int TYPE_INTO_GAME = 3;    // 进入游戏（剧本）


    /**
     * Expected to be TYPE_CREATE_ROOM (1), TYPE_INTO_ROOM (2) or TYPE_INTO_GAME (3); it is 0 when
     * never set, which matches none of them.
     */
    private int paramType; // 参数类型
    private int roomNumber;
    /**
     * An int, so 0 is also what it reads when no value was set.
     */
    private int pwd;
    private String roomName;
    /**
     * Stored with port exactly as given; neither has a format or range check.
     */
    private String ip;

    private int port;

    private int cosPlay;

    private int peopleCount;

    private String dramaId;


    private String dramaName;
    private String dramaImg;

    private int limit_level;
    /**
     * This and the other int fields through isMaster are int values rather than booleans; the
     * class gives their values no meaning, so callers decide how to read 0 and non-zero.
     */
    private int isFirstDrama;
    private int invitePlay;
    private int hasNew; //是否有新剧本
    private int hasOld;

    private int randomRole;
    private int isWatch;
    private int deposit;


    private int isMaster;

    // 主题id
    private String themeId;
    //主题下载地址
    private String themeDownloadUrl;

    /**
     * Null until setDramaId is called, like every String field here.
     */
    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public String getDramaImg() {
        return dramaImg;
    }

    public void setDramaImg(String dramaImg) {
        this.dramaImg = dramaImg;
    }

    public int getHasOld() {
        return hasOld;
    }

    public void setHasOld(int hasOld) {
        this.hasOld = hasOld;
    }

    public int getLimit_level() {
        return limit_level;
    }

    public void setLimit_level(int limit_level) {
        this.limit_level = limit_level;
    }

    public int getCosPlay() {
        return cosPlay;
    }

    public void setCosPlay(int cosPlay) {
        this.cosPlay = cosPlay;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeDownloadUrl() {
        return themeDownloadUrl;
    }

    public void setThemeDownloadUrl(String themeDownloadUrl) {
        this.themeDownloadUrl = themeDownloadUrl;
    }

    public int getIsFirstDrama() {
        return isFirstDrama;
    }

    public void setIsFirstDrama(int isFirstDrama) {
        this.isFirstDrama = isFirstDrama;
    }

    public int getInvitePlay() {
        return invitePlay;
    }

    public void setInvitePlay(int invitePlay) {
        this.invitePlay = invitePlay;
    }

    public int getHasNew() {
        return hasNew;
    }

    public void setHasNew(int hasNew) {
        this.hasNew = hasNew;
    }


    public int getRandomRole() {
        return randomRole;
    }

    public void setRandomRole(int randomRole) {
        this.randomRole = randomRole;
    }

    public int getIsWatch() {
        return isWatch;
    }

    public void setIsWatch(int isWatch) {
        this.isWatch = isWatch;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getParamType() {
        return paramType;
    }

    /**
     * Accepts any int; nothing checks it against the TYPE_ constants.
     */
    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    public int getPwd() {
        return pwd;
    }

    public void setPwd(int pwd) {
        this.pwd = pwd;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
