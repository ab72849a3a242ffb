/*
 * Serializable snapshot of a room as entered: ids, room type, current stage and round, share data,
 * voice settings, channel info and an observer count. Two getters guard their values:
 * getChannelInfo creates an empty ChannelInfo when none is set, and getObserverCount turns a null
 * or negative count into 0.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import com.evroro.basedata.rtc.ChannelInfo;

import java.io.Serializable;

public class EnterRoomBean implements Serializable {
    private int roomId;
    private String channelId;
    private int roomType;
    private int currentStage;
    private int currentRound;
    /**
     * rtc 通道类型
     */
    private int voiceChannel = 3;
    private ShareBean share;
    int voiceDrawSomethingAuth;//文绘声笔语音权限
    ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        // The lazily created ChannelInfo is stored in the field, so later calls return the same
        // instance and changes made to it stay on this bean.
        if (channelInfo == null) {
            channelInfo = new ChannelInfo();
        }
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public int getVoiceDrawSomethingAuth() {
        return voiceDrawSomethingAuth;
    }

    public void setVoiceDrawSomethingAuth(int voiceDrawSomethingAuth) {
        this.voiceDrawSomethingAuth = voiceDrawSomethingAuth;
    }

    private Long observerCount;

    public long getObserverCount() {
        // Example: a stored value of null or -5 returns 0, while 12 returns 12; the boxed Long is
        // unboxed only after both checks pass.
        if (observerCount == null || observerCount < 0) {
            return 0;
        }
        return observerCount;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setObserverCount(Long observerCount) {
        this.observerCount = observerCount;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns 3 unless setVoiceChannel has been called, because the field starts at 3 rather than
     * 0.
     */
    public int getVoiceChannel() {
        return voiceChannel;
    }

    public void setVoiceChannel(int voiceChannel) {
        this.voiceChannel = voiceChannel;
    }
}
