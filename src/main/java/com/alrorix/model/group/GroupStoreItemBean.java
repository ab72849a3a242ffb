/*
 * Store entry for list display. The no-argument constructor sets the final fields id, image, name,
 * price and unlock_level to -1 or empty, while title, locked and type stay mutable. It implements
 * MultiItemEntity, so a multi-type adapter reads getItemType, which returns the same type field as
 * getType, to choose the row layout.
 */
package com.alrorix.model.group;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GroupStoreItemBean implements MultiItemEntity {
    private final int id;
    private final String image;
    private String title = "";
    private boolean locked;
    private final String name;
    private final int price;
    private final int unlock_level;
    /**
     * type defaults to 0, so every entry reports item type 0 unless a caller sets it.
     */
    private int type;

    public GroupStoreItemBean() {
        id = -1;
        image = "";
        name = "";
        price = -1;
        unlock_level = -1;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int getUnlock_level() {
        return this.unlock_level;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
