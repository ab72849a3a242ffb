package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * One room of the old draw-game room list (GameRoomBaseInfoRes); the client reads no field of it.
 */
public class GameRoomBaseInfo {
}
