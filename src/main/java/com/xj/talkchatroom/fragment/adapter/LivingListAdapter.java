/*
 * Binds each live room into a list row: cover, owner avatar and nickname, room name, a mode tag
 * and the online count. Rooms that are live also show a popularity number with a hot animation.
 * convert forwards each row to bindRoom, and LoadMoreModule lets the library attach paging.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.evroro.basedata.utils.TagStyler;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

public final class LivingListAdapter extends BaseQuickAdapter<LiveRoomDetailResponse, BaseViewHolder> implements LoadMoreModule {

    public LivingListAdapter() {
        super(R.layout.item_live);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomDetailResponse item) {
        bindRoom(helper, item);
    }

    protected void bindRoom(BaseViewHolder helper, LiveRoomDetailResponse item) {
        ImageView ivCover = helper.getView(R.id.iv_room_cover);
        ImageView ivOwner = helper.getView(R.id.room_list_room_owner_iv);
        ImageView ivLiveAnim = helper.getView(R.id.iv_room_anim);

        GlideUtils.loadCornerImg(ivCover, item.getCover_img_url(), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
        GlideUtils.loadRoundImg(ivOwner, item.getOwner() != null ? item.getOwner().getAvatar() : "");

        helper.setText(R.id.tv_room_broadcaster_num, String.valueOf(item.getPopularity()));

        // TagStyler decides from the room mode what the two tag views show.
        TagStyler.INSTANCE.setTagIcon(helper.getView(R.id.tv_room_tag),helper.getView(R.id.new_room_tag_tv), item.getMode());

        TextView tvRoomName = helper.getView(R.id.tv_room_name);
        tvRoomName.setText(item.getName());
        tvRoomName.setSelected(true);

        TextView tvRoomOwner = helper.getView(R.id.tv_room_owner);
        tvRoomOwner.setText(item.getOwner() != null ? item.getOwner().getNickname() : null);
        // Example: a user_count of 12 renders " · 12人在线".
        helper.setText(R.id.tv_number, " · " + item.getUser_count() + "人在线");

        // The is_live flag shows or hides the popularity number and its animation together.
        // BaseViewHolder.setVisible(false) makes a view INVISIBLE, so the hidden views keep their
        // space in the layout.
        if (!item.isIs_live()) {
            helper.setVisible(R.id.tv_room_broadcaster_num,false);
            helper.setVisible(R.id.iv_room_anim,false);
        } else {
            helper.setVisible(R.id.tv_room_broadcaster_num,true);
            helper.setVisible(R.id.iv_room_anim,true);
            GlideUtils.loadWebpImg(ivLiveAnim, R.drawable.black_live_list_hot_anima);
        }
    }
}
