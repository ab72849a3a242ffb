/*
 * Wraps an EffectResponse for a multi-type list adapter. getItemType returns the stored type,
 * which such an adapter uses to pick a view layout. hasOwned is a separate flag that starts as
 * false and is changed only through its setter.
 */
package com.xj.talkchatroom.retrofit.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HostEffectItem implements MultiItemEntity {
    /**
     * Empty companion holder; the type constants are plain static fields and need no instance of
     * it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Intended values for type: TYPE_OWN is 0 and TYPE_LIST is 1. The constructor and setType
     * accept any int without checking it against these.
     */
    public static final int TYPE_LIST = 1;
    public static final int TYPE_OWN = 0;
    private boolean hasOwned;
    private EffectResponse item;
    private int type;

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * item must be non-null: Intrinsics.checkNotNullParameter throws otherwise. Because setItem
     * applies the same check, getItem never returns null.
     */
    public HostEffectItem(EffectResponse item, int type) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.type = type;
    }

    public final EffectResponse getItem() {
        return this.item;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        return this.type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setItem(EffectResponse item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean getHasOwned() {
        return this.hasOwned;
    }

    public final void setHasOwned(boolean hasOwned) {
        this.hasOwned = hasOwned;
    }
}
