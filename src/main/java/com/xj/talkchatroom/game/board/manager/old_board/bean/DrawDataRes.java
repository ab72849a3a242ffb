/*
 * Response that carries only a paint board id, an int that is 0 when not set.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class DrawDataRes {
    int paintBoardId;

    public int getPaintBoardId() {
        return paintBoardId;
    }

    public void setPaintBoardId(int paintBoardId) {
        this.paintBoardId = paintBoardId;
    }
}
