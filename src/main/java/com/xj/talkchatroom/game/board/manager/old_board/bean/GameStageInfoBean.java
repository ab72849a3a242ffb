/*
 * Serializable stage snapshot with raw status, stage, round, start time, duration and prepared
 * flag, plus an audience flag and title that GameRoomDetailInfoRes.updateStageTitle writes back.
 * The boxed fields may be null, and their getters substitute zero so callers can unbox without
 * checks. GameRoomDetailInfoRes treats a gameStatus of 0 as the prepare stage.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc  : 游戏阶段
 * </pre>
 */
public class GameStageInfoBean implements Serializable {

    /***
     * 游戏状态
     */
    public int gameStatus = 0;
    /** 游戏阶段 */
    public Integer currentStage;
    /** 游戏轮数 */
    public Integer currentRound;
    /**
     * 阶段开始时间
     */
    public Long currentStageStartTime;
    /**
     * 阶段持续时长
     */
    public Integer stageTime;
    /**
     * 是否已准备
     */
    public boolean prepared;

    /**
     * 是否为观战
     */
    public boolean isAudience;

    /**
     * 阶段标题
     */
    public String stageTitle;


    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    /**
     * A missing stage becomes 0. updateStageTitle shows that as the default in-game title, and
     * isCanMike treats it as neither the word-choice stage nor the drawing stage.
     */
    public Integer getCurrentStage() {
        return currentStage == null ? 0 : currentStage;
    }

    public void setCurrentStage(Integer currentStage) {
        this.currentStage = currentStage;
    }

    public Integer getCurrentRound() {
        return currentRound == null ? 0 : currentRound;
    }

    public void setCurrentRound(Integer currentRound) {
        this.currentRound = currentRound;
    }

    /**
     * Returns 0L when the start time is unset, so any elapsed-time arithmetic on it starts from
     * zero rather than failing.
     */
    public Long getCurrentStageStartTime() {
        return currentStageStartTime == null ? 0L : currentStageStartTime;
    }

    public void setCurrentStageStartTime(Long currentStageStartTime) {
        this.currentStageStartTime = currentStageStartTime;
    }

    public Integer getStageTime() {
        return stageTime == null ? 0 : stageTime;
    }

    public void setStageTime(Integer stageTime) {
        this.stageTime = stageTime;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    /**
     * Set by updateStageTitle on each refresh, which marks a user missing from the seat list as an
     * audience member.
     */
    public boolean isAudience() {
        return isAudience;
    }

    public void setAudience(boolean audience) {
        isAudience = audience;
    }

    public String getStageTitle() {
        return stageTitle;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }
}
