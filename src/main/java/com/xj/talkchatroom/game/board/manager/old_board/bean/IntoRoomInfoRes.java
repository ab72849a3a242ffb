/*
 * Room-entry response carrying only the entry info and stage state, the same two types that
 * GameRoomDetailInfoRes holds alongside seats and drawing data. Either field is null if not set.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class IntoRoomInfoRes {
    EnterRoomBean enterRoom;
    GameStageInfoBean gameStageInfo;

    public GameStageInfoBean getGameStageInfo() {
        return gameStageInfo;
    }

    public void setGameStageInfo(GameStageInfoBean gameStageInfo) {
        this.gameStageInfo = gameStageInfo;
    }

    public EnterRoomBean getEnterRoom() {
        return enterRoom;
    }

    public void setEnterRoom(EnterRoomBean enterRoom) {
        this.enterRoom = enterRoom;
    }
}
