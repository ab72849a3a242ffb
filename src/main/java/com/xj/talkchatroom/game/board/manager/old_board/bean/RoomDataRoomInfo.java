package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * Room part of the old draw-game room data (RoomData).
 */
public class RoomDataRoomInfo {
    int roomId;

    public int getRoomId() {
        return roomId;
    }
}
