/*
 * Holds one icon cell for ConfigAdapter: the square size that the adapter applies to the image
 * view's width and height, the drawable, and a type that is both the multi-item view type and the
 * key for which selected index applies.
 */
package com.xj.talkchatroom.game.board.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class ConfigItem implements MultiItemEntity {
    public static final ConfigItem.Companion Companion = new ConfigItem.Companion();
    private int size;
    private Drawable icon;
    private int type;

    @Override
    public int getItemType() {
        return this.type;
    }

    public ConfigItem(int size, Drawable icon, int type) {
        this.size = size;
        this.icon = icon;
        this.type = type;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getType() {
        return this.type;
    }


    /**
     * Has no members apart from a private constructor.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
