package com.xj.talkchatroom.fragment;

import androidx.recyclerview.widget.DiffUtil;

import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;

import kotlin.Metadata;
import kotlin.jvm.b.l;

/**
 * DiffUtil callback for song lists: items match on id, and contents match only when both name and
 * url are equal, so changes to other fields cause no rebind.
 */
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

    public boolean isSameId(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        l.g(oldItem, "oldItem");
        l.g(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Only name and url are compared; other fields are ignored.
     */
    public boolean isSameContent(LivingSongItemResponse oldItem, LivingSongItemResponse newItem) {
        l.g(oldItem, "oldItem");
        l.g(newItem, "newItem");
        return l.f(oldItem.getName(), newItem.getName())
                && l.f(oldItem.getUrl(), newItem.getUrl());
    }
}
