package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * Result of one stage of the old draw game; the client reads no field of it.
 */
public class GameStageResultBean {
}
