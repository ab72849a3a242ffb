/*
 * Header pair of a maximum package id and a paint board id; DrawPack reads both through it and
 * falls back to 0 when the header is absent.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class DrawPackId {
    int maxPackageId;
    int paintBoardId;

    public int getMaxPackageId() {
        return maxPackageId;
    }

    public void setMaxPackageId(int maxPackageId) {
        this.maxPackageId = maxPackageId;
    }

    public int getPaintBoardId() {
        return paintBoardId;
    }

    public void setPaintBoardId(int paintBoardId) {
        this.paintBoardId = paintBoardId;
    }
}
