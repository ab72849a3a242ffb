/*
 * Holds three strings for a picture frame: a background colour, a frame image and an end image.
 * UserSkin carries one instance next to a UserBrush. No logic runs here, and all values start
 * null.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class UserPictureFrame {
    String frameBgColor;
    String frameImg;
    String frameEndImg;

    public String getFrameBgColor() {
        return frameBgColor;
    }

    public void setFrameBgColor(String frameBgColor) {
        this.frameBgColor = frameBgColor;
    }

    public String getFrameImg() {
        return frameImg;
    }

    public void setFrameImg(String frameImg) {
        this.frameImg = frameImg;
    }

    public String getFrameEndImg() {
        return frameEndImg;
    }

    public void setFrameEndImg(String frameEndImg) {
        this.frameEndImg = frameEndImg;
    }
}
