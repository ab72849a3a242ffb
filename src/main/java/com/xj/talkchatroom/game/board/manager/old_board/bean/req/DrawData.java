package com.xj.talkchatroom.game.board.manager.old_board.bean.req;

/**
 * One package of strokes of the old draw game (DrawPack, DrawDataReq); the client reads no field of it.
 */
public class DrawData {
}
