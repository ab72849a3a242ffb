package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * Share data of an old draw-game room (RoomData, EnterRoomBean); the client reads no field of it.
 */
public class ShareBean {
}
