/*
 * Callbacks for a WeekActive item: one receives the item with a Rect, the other the item with its
 * position.
 */
package com.obneno.app.lib_base.view;

import android.graphics.Rect;

import com.alrorix.model.user.WeekActive;

// WeekActive item 点击回调
public interface CstProgressItemClick {
    void showPopClick(WeekActive item, Rect rect);
    void openGiftClick(WeekActive item, int position);
}
