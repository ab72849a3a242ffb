/*
 * Holds the brush image string that UserSkin.getPenUrl returns as the pen URL.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class UserBrush {
    String brushImg;

    public String getBrushImg() {
        return brushImg;
    }

    public void setBrushImg(String brushImg) {
        this.brushImg = brushImg;
    }
}
