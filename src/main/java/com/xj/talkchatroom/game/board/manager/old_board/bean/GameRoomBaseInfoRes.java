package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.List;

public class GameRoomBaseInfoRes {
    /**
     * Stays null until set. The getter returns the list itself.
     */
    List<GameRoomBaseInfo> gameRoomList;

    public List<GameRoomBaseInfo> getGameRoomList() {
        return gameRoomList;
    }

    public void setGameRoomList(List<GameRoomBaseInfo> gameRoomList) {
        this.gameRoomList = gameRoomList;
    }
}
