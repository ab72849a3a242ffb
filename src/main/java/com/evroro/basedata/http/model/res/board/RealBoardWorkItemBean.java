/*
 * Groups a list of work items under one createdAt label and acts as a multi-type list entry,
 * mapping a null type to 0 the same way the item class does.
 */
package com.evroro.basedata.http.model.res.board;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class RealBoardWorkItemBean implements MultiItemEntity {
    private List<BoardWorkItemBean> list;

    /**
     * Held as a String, unlike the Long createdAt of each contained item; nothing here converts
     * between the two.
     */
    private String createdAt;
    private Integer type;

    public final List<BoardWorkItemBean> getList() {
        return this.list;
    }

    public final void setList(List<BoardWorkItemBean> list) {
        this.list = list;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Same rule as the item class: null gives 0, and any other value passes through unchanged.
        Integer type = this.type;
        return type != null ? type.intValue() : 0;
    }

    public static final int type_normal = 0;
    public static final int type_data = 1;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
