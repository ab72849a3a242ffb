/*
 * Binds each player entry to a list row. An entry whose user id reads "-99" becomes an invite slot
 * that shows only the add control and the label "邀请". Any other entry shows its framed avatar and
 * nickname, plus an owner badge when its id equals the owner id given through setOwnerId.
 */
package com.game.forest_game.match.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.model.user.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 游戏玩家适配器
 *
 */
public final class MatchGamePlayAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * Starts empty, so owner matching only works once setOwnerId has been called.
     */
    private String ownerId = "";

    public MatchGamePlayAdapter() {
        super(R.layout.item_match_game_play);
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoBean item) {
        CommonHeaderView commonHeaderView = holder.getView(R.id.chv_broadcaster_avatar);
        TextView nickName = holder.getView(R.id.game_nick_name);

        // The id is turned into text before it is compared with the "-99" marker.
        if (Intrinsics.areEqual(String.valueOf(item.getUser_id()), "-99")) {
            //展示邀请图标
            nickName.setText("邀请");
            holder.setVisible(R.id.match_all_add_rl, true);
            // The avatar view is hidden here, so the invite slot shows only the add layout and the
            // label.
            holder.setVisible(R.id.chv_broadcaster_avatar, false);
        } else {
            //展示真实玩家头像/昵称
            holder.setVisible(R.id.match_all_add_rl, false);
            holder.setVisible(R.id.chv_broadcaster_avatar, true);
            //队长标记
            holder.setGone(R.id.owner_icon, !Intrinsics.areEqual(item.getUser_id(), ownerId));
            //昵称
            nickName.setText(item.getNickname());
            //头像框
            commonHeaderView.loadAvatar(item.getAvatar(), item.getAvatar_frame());
        }
    }
}
