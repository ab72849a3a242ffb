/*
 * Response wrapper for the palette, a list of DrawColorItem returned as stored and null until set.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import java.util.List;

public class DrawColorRes {
    List<DrawColorItem> itemList;

    public List<DrawColorItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<DrawColorItem> itemList) {
        this.itemList = itemList;
    }
}
