/*
 * Lets DiffUtil compare friend lists: two entries are the same item when their user ids match, and
 * unchanged when their nicknames are equal, so a change to any other field, such as the avatar,
 * causes no rebind.
 */
package com.evroro.sharepay.share.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.obneno.app.lib_base.bean.FriendBean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareUserDiffCallback extends DiffUtil.ItemCallback<FriendBean> {
    @Override 
    public boolean areItemsTheSame(FriendBean oldItem, FriendBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getUser_id() == newItem.getUser_id();
    }

    @Override 
    public boolean areContentsTheSame(FriendBean oldItem, FriendBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe, so two null nicknames count as equal contents.
        return Intrinsics.areEqual((Object) oldItem.getNickname(), (Object) newItem.getNickname());
    }
}
