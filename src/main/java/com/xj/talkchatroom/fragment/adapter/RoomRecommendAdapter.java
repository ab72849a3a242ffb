/*
 * Binds LiveRoomDetailResponse rooms to recommendation cards with a rounded cover, an animated
 * webp, the room name, the user count and the popularity.
 */
package com.xj.talkchatroom.fragment.adapter;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

public class RoomRecommendAdapter extends BaseQuickAdapter<LiveRoomDetailResponse, BaseViewHolder> {

    public RoomRecommendAdapter() {
        super(R.layout.item_room_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomDetailResponse item) {
        ClickUtils.applyPressedViewScale(helper.getView(R.id.rl_recommend));
        // The 16 dp radius is converted to pixels before GlideUtils rounds the cover's corners.
        GlideUtils.loadCornerImg(helper.getView(R.id.iv_picture), item.getCover_img_url(), SizeUtils.dp2px(16));
        GlideUtils.loadWebpImg(helper.getView(R.id.simpleDraweeView), R.drawable.white_live_list_hot_anima);
        helper.setText(R.id.tv_name, item.getName());
        // Building a String here and for the heat below selects the CharSequence overload of
        // setText; a bare int would select the overload that reads it as a string resource id.
        helper.setText(R.id.tv_number, item.getUser_count() + "人");
        helper.setText(R.id.tv_heat, "" + item.getPopularity());
    }
}
