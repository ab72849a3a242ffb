/*
 * Holds one round's details: the current user string checked by RoomDataGameInfo.isPainter, the
 * cost info read by RoomData.getDrawCost, a single word and a list of words, a list of game
 * results and a guess result. Fields are stored and returned as given, with no checks, and any of
 * them can be null.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.List;

public class RoomDataRoundRoute {

    /**
     * A string, so it can be matched against the numeric user id once that id is turned into a
     * string.
     */
    String currentUser;
    DrawCost costRouteInfo;
    Words wordRouteInfo;
    List<Words> wordRouteInfos;
    List<GameResultBean> gameResultRouteInfoList;
    GameStageResultBean guessResultRouteInfo;

    public GameStageResultBean getGuessResultRouteInfo() {
        return guessResultRouteInfo;
    }

    public void setGuessResultRouteInfo(GameStageResultBean guessResultRouteInfo) {
        this.guessResultRouteInfo = guessResultRouteInfo;
    }

    public List<GameResultBean> getGameResultRouteInfoList() {
        return gameResultRouteInfoList;
    }

    public void setGameResultRouteInfoList(List<GameResultBean> gameResultRouteInfoList) {
        this.gameResultRouteInfoList = gameResultRouteInfoList;
    }

    public Words getWordRouteInfo() {
        return wordRouteInfo;
    }

    public void setWordRouteInfo(Words wordRouteInfo) {
        this.wordRouteInfo = wordRouteInfo;
    }

    public DrawCost getCostRouteInfo() {
        return costRouteInfo;
    }

    public void setCostRouteInfo(DrawCost costRouteInfo) {
        this.costRouteInfo = costRouteInfo;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public List<Words> getWordRouteInfos() {
        return wordRouteInfos;
    }

    public void setWordRouteInfos(List<Words> wordRouteInfos) {
        this.wordRouteInfos = wordRouteInfos;
    }
}
