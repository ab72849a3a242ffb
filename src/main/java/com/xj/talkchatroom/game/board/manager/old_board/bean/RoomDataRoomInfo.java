package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * Room part of the old draw-game room data (RoomData); the client reads no field of it.
 */
public class RoomDataRoomInfo {
}
