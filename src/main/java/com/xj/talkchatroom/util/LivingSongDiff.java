/*
 * Diff rules for song list items: two items are the same song when their ids match, and unchanged
 * when name, url and uploader all match. The base class is used raw, so the overrides take Object
 * and cast to LivingSongItemResponse; a list holding any other type fails with ClassCastException.
 */
package com.xj.talkchatroom.util;

import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LivingSongDiff extends BaseQuickDiffCallback {

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.hasSameDetails((LivingSongItemResponse)oldItem, (LivingSongItemResponse)newItem);
    }

    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.isSameId((LivingSongItemResponse)oldItem, (LivingSongItemResponse)newItem);
    }

    protected boolean isSameId(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    protected boolean hasSameDetails(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A difference in any of these fields makes DiffUtil treat the row as changed, with no
        // payload, because getChangePayload is not overridden.
        return oldItem.getName().equals(newItem.getName()) && oldItem.getUrl().equals(newItem.getUrl()) && oldItem.getUpload_by().equals(newItem.getUpload_by()) && oldItem.getName().equals(newItem.getName());
    }


}
