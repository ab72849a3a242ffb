package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * One player's result of the old draw game; the client reads no field of it.
 */
public class GameResultBean {
}
