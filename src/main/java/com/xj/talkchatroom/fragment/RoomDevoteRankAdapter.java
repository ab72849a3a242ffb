/*
 * Binds one contribution-rank row per user: the rank number, a badge and avatar frame for the top
 * three, a circular avatar, the nickname and the total cost. The rank comes only from the row's
 * adapter position, so the list must arrive already sorted.
 */
package com.xj.talkchatroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

/**
 * 用户贡献榜adapter
 */
public final class RoomDevoteRankAdapter extends BaseQuickAdapter<LiveUserResponse, BaseViewHolder> {

    public RoomDevoteRankAdapter() {
        super(R.layout.item_devote_rank);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveUserResponse item) {
        bindRank(holder, item);
    }

    protected void bindRank(BaseViewHolder holder, LiveUserResponse item) {
        // The shown rank is position + 1. For example, the first row, at position 0, shows "1" and
        // gets the first-place badge.
        int adapterPosition = holder.getAdapterPosition();
        final ImageView rankIcon = holder.getView(R.id.iv_rank);
        final TextView rankText = holder.getView(R.id.tv_rank);
        final ImageView userIcon = holder.getView(R.id.iv_user_icon);
        final ImageView userFrame = holder.getView(R.id.iv_user_frame);
        final TextView userName = holder.getView(R.id.tv_user_name);
        final TextView flower = holder.getView(R.id.tv_flower);
        rankText.setText(adapterPosition + 1 + "");
        // Visibility is reset before the switch because a recycled holder may still have badge and
        // frame set to GONE from a row at rank four or lower.
        rankIcon.setVisibility(View.VISIBLE);
        userFrame.setVisibility(View.VISIBLE);
        switch (adapterPosition) {
            case 0:
                rankIcon.setImageResource(R.mipmap.contribution_1_tips);
                userFrame.setImageResource(R.mipmap.gx_kuang1_icon);

                break;
            case 1:
                rankIcon.setImageResource(R.mipmap.contribution_2_tips);
                userFrame.setImageResource(R.mipmap.gx_kuang2_icon);
                break;
            case 2:
                rankIcon.setImageResource(R.mipmap.contribution_3_tips);
                userFrame.setImageResource(R.mipmap.gx_kuang3_icon);
                break;
            // Rows at positions 3 and beyond keep the rank text but hide the badge and frame.
            default:
                rankIcon.setVisibility(View.GONE);
                userFrame.setVisibility(View.GONE);
        }
        ImageLoader2.getInstance().loadCircleAvatar(item.getAvatar(), userIcon);
        userName.setText(item.getNickname());
        flower.setText(item.getTotal_cost() + "");
        // The avatar click only reports the tap to analytics and opens nothing.
        userIcon.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
    }
}
