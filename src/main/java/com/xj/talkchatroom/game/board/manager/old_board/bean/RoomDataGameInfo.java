/*
 * Holds a room's game and stage state: game id, stage number and start time, round, stage length,
 * the current round's details, and a display title and audience flag filled in by
 * RoomData.updateStageTitle. Stage and round start at -1 until set, and the prepare-stage checks
 * treat -1 as not started.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import com.evroro.basedata.user.UserInfo;

public class RoomDataGameInfo {
    int gameId;
    long currentStageStartTime;
    int currentStage = -1, currentRound = -1;
    int stageTime;
    RoomDataRoundRoute roundRouteInfo;
    String stageTitle;
    boolean isAudience;
    int stageId;

    public RoomDataRoundRoute getRoundRouteInfo() {
        return roundRouteInfo;
    }

    public void setRoundRouteInfo(RoomDataRoundRoute roundRouteInfo) {
        this.roundRouteInfo = roundRouteInfo;
    }


    /**
     * True when the round's current user string equals the logged-in user id as a string. False
     * when there is no round info.
     */
    public boolean isPainter(){
        return roundRouteInfo!=null&&(""+ UserInfo.getInstance().getUserId()).equals(roundRouteInfo.getCurrentUser());
    }

    /**
     * Joins the two ids with an underscore; for example game 7 and stage id 3 give "7_3".
     */
    public String getGameStageId(){

        return getGameId() + "_" + getStageId();
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }


    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public String getStageTitle() {
        return stageTitle;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }

    public boolean isAudience() {
        return isAudience;
    }

    public void setAudience(boolean audience) {
        isAudience = audience;
    }

    /**
     * Same rule as RoomData.isGamePrepareStage, except that the null-game-info case is handled
     * there rather than here.
     */
    public boolean isGamePrepareStage(){
        return this.currentStage==-1||this.currentStage==0;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public long getCurrentStageStartTime() {
        return currentStageStartTime;
    }

    public void setCurrentStageStartTime(long currentStageStartTime) {
        this.currentStageStartTime = currentStageStartTime;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getStageTime() {
        return stageTime;
    }

    public void setStageTime(int stageTime) {
        this.stageTime = stageTime;
    }
}
