/*
 * Binds the horizontal header rows on the message screen: avatar with frame, nickname, and an
 * animated badge. The avatar background colour is chosen from the item's gender.
 */
package com.netease.nim.uikit.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.bean.RecommendResponse;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.view.CommonHeaderView;

import org.jetbrains.annotations.NotNull;

public class MessageHeaderAdapter extends BaseQuickAdapter<RecommendResponse, BaseViewHolder> {

    public MessageHeaderAdapter() {
        super(R.layout.item_message_header);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendResponse item) {
        CommonHeaderView frameAvatarView = (CommonHeaderView) helper.getView(R.id.headerView);
        frameAvatarView.loadAvatar(item.getAvatar(), item.getAvatar_frame());
        // Only gender 1 gets the man colour; every other value, including 0 or unknown, gets the
        // woman colour.
        if (item.getGender() == 1) {
            frameAvatarView.updateAvatrBg(ContextCompat.getColor(getContext(), R.color.commend_room_man_color));
        } else {
            frameAvatarView.updateAvatrBg(ContextCompat.getColor(getContext(), R.color.commend_room_woman_color));
        }
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView sdAnim = helper.getView(R.id.simpleDraweeView);
        // The same animated webp drawable is loaded on every bind, whatever the item holds.
        GlideUtils.loadWebpImg(sdAnim, R.drawable.dynamic_living);
    }
}
