/*
 * Binds user rows in a follow list, choosing the label, colour and background of the follow button
 * from the user's friend and followed flags. The adapter is built with a mode value, and each bind
 * reads it to pick between two sets of rules. Both sets share two looks: a followed look (cbebebe
 * text on bg_followed) and a not-followed look (c00de75 text on bg_not_followed). The avatar and
 * the follow button are registered as child click targets, so taps on them reach the adapter's
 * child click listener.
 */
package com.netease.nim.uikit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.model.user.UserInfoBean;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final adapter over UserInfoBean items, all inflated from item_friend.
 */
@Metadata
public final class AttentionAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * Mode chosen by the caller; 2 selects the first rule set, and any other value selects the
     * second.
     */
    private final int type;

    public AttentionAdapter(int type) {
        super(R.layout.item_friend);
        this.type = type;
        // Clicks on these two views are passed to the adapter's child click listener rather than
        // the row click.
        addChildClickViewIds(R.id.headerView, R.id.tv_attention);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull UserInfoBean item) {
        // Both checks throw at once if the holder or item is null, before any view is touched.
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        CommonHeaderView frameAvatarView = (CommonHeaderView) helper.getView(R.id.headerView);
        // Only the avatar is loaded; the empty second argument means no frame is passed, unlike
        // FriendAdapter.
        frameAvatarView.loadAvatar(item.getAvatar(),"");

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getNickname());

        TextView tvAttention = helper.getView(R.id.tv_attention);
        // Set visible on every bind, because a recycled row may carry state from an earlier item.
        tvAttention.setVisibility(View.VISIBLE);

        // type 2 shows a "follow back" button for users who are not yet friends
        if (type == 2) {
            // areEqual treats a null is_friend as not equal to true, so a missing flag falls to
            // the not-followed look.
            if (Intrinsics.areEqual(item.is_friend(), (Object) true)) {
                tvAttention.setText("相互关注");
                tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.cbebebe));
                tvAttention.setBackgroundResource(R.drawable.bg_followed);
            } else {
                tvAttention.setText("回粉");
                tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.c00de75));
                tvAttention.setBackgroundResource(R.drawable.bg_not_followed);
            }

        } else {
            if (Intrinsics.areEqual(item.is_friend(), true)) {
                // Only an explicit false shows the not-followed look; a null is_followed falls to
                // the followed branch, so a friend with is_followed null shows the mutual label.
                if (item.is_followed() != null && !item.is_followed()) {
                    tvAttention.setText("关注");
                    tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.c00de75));
                    tvAttention.setBackgroundResource(R.drawable.bg_not_followed);
                } else {
                    tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.cbebebe));
                    tvAttention.setText("相互关注");
                    tvAttention.setBackgroundResource(R.drawable.bg_followed);
                }
            } else {
                // Same test as above for non-friends: is_followed false gives the not-followed
                // look, while true or null gives the followed label.
                if (item.is_followed() !=null &&!item.is_followed()) {
                    tvAttention.setText("关注");
                    tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.c00de75));
                    tvAttention.setBackgroundResource(R.drawable.bg_not_followed);
                } else {
                    tvAttention.setText("已关注");
                    tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.cbebebe));
                    tvAttention.setBackgroundResource(R.drawable.bg_followed);
                }
            }
        }
    }
}
