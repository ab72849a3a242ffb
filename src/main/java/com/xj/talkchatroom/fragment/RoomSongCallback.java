/*
 * Lets DiffUtil match song items by id, and decide whether a matched item changed by comparing its
 * name and url.
 */
package com.xj.talkchatroom.fragment;

import androidx.recyclerview.widget.DiffUtil;

import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RoomSongCallback extends DiffUtil.ItemCallback<LivingSongItemResponse> {

    @Override
    public boolean areContentsTheSame(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        return isSameContent(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        return isSameId(oldItem, newItem);
    }

    /**
     * Both checks throw on a null argument, so the list must not hold null items.
     */
    public boolean isSameId(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    public boolean isSameContent(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe: two null names, or two null urls, count as equal.
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                && Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl());
    }
}
