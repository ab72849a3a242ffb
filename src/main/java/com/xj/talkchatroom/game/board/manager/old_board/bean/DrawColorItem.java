/*
 * Palette entry whose lock and tag flags count as set only when they equal 1; getIntColor turns
 * the colour string into an Android colour int.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import android.graphics.Color;

public class DrawColorItem {
    /**
     * 颜色ID
     */
    String itemId;
    /**
     * 颜色值
     */
    String color;
    int isLock;
    int itemTag;

    public boolean isLocked() {
        return isLock == 1;
    }

    public boolean isLimitTimeFree() {
        return itemTag == 1;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getItemTag() {
        return itemTag;
    }

    public void setItemTag(int itemTag) {
        this.itemTag = itemTag;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    /**
     * A null or malformed colour string makes parseColor throw; the catch prints the stack trace
     * and returns Color.BLACK instead.
     */
    public int getIntColor() {
        try {
            return Color.parseColor(getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.BLACK;
    }
}
