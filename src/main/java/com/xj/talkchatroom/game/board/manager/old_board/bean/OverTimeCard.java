package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * One delay card of the old draw game (DelayCardInfoRes list); the client reads no field of it.
 */
public class OverTimeCard {
}
