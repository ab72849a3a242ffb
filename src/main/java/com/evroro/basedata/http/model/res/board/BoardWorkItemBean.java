/*
 * Describes one work entry for a multi-type list adapter. getItemType, required by
 * MultiItemEntity, turns the nullable type into the view type. A missing type reads as 0, which
 * equals type_normal, while type_data is 1.
 */
package com.evroro.basedata.http.model.res.board;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class BoardWorkItemBean implements MultiItemEntity {

    /**
     * A boxed Long, so a missing time stays null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    private Long createdAt;
    private String realCreate;

    private String word;

    private String picture;
    private Integer type;

    public final Long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public final String getRealCreate() {
        return this.realCreate;
    }

    public final void setRealCreate(String realCreate) {
        this.realCreate = realCreate;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // The field is read once into a local and checked, because unboxing a null Integer would
        // throw. For example, null gives 0 and 1 gives 1.
        Integer type = this.type;
        return type != null ? type.intValue() : 0;
    }

    public static final int type_normal = 0;
    public static final int type_data = 1;
    /**
     * Companion declares nothing beyond a private constructor, so this constant is its only
     * instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
