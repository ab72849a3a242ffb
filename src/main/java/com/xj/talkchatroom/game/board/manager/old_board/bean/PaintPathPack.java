/*
 * Declares an empty type with no fields or methods.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class PaintPathPack   {
}
