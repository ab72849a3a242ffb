/*
 * Binds each live room into a home-list row: cover, owner avatar, an optional season badge, a join
 * button whose label, colours and background follow the room's state, the online count, and up to
 * four broadcasters in a nested horizontal list. The library calls convert for each row, and
 * convert forwards the row and its room to bindRoom. Rows are recycled, so the season badge,
 * description colour and join button are set in every branch. The LoadMoreModule interface lets
 * the library attach paging to this adapter.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.color.ColorUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

import java.util.ArrayList;
import java.util.List;

public final class HomeLivingListAdapter extends BaseQuickAdapter<LiveRoomDetailResponse, BaseViewHolder> implements LoadMoreModule {
    public HomeLivingListAdapter() {
        super(R.layout.home_item_live);
        // Registers the owner avatar as a child-click view, so taps on it go to the item-child
        // click listener that the host screen sets on this adapter.
        addChildClickViewIds(R.id.room_list_room_owner_iv);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Delegates to the interface default, which builds the load-more helper for this adapter.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomDetailResponse item) {
        bindRoom(helper, item);
    }

    protected void bindRoom(BaseViewHolder helper, LiveRoomDetailResponse item) {
        ImageView ivRoomCover = helper.getView(R.id.iv_room_cover);
        RecyclerView rvOnLine = helper.getView(R.id.online_flex);
        ImageView ivOwner = helper.getView(R.id.room_list_room_owner_iv);
        ImageView ivSeason = helper.getView(R.id.season_iv);

        // A season above zero shows the animated badge. Zero or a negative value hides it, so a
        // recycled row does not keep a badge bound for another room.
        if (item.getSeason() > 0) {
            helper.setVisible(R.id.season_iv,true);
            GlideUtils.loadWebpImg(ivSeason, R.drawable.season_list_animator);
        } else {
            helper.setVisible(R.id.season_iv,false);
        }

        GlideUtils.loadCornerImg(ivRoomCover, item.getCover_img_url(), com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
        GlideUtils.loadRoundImg(ivOwner, item.getAvatar());

        TextView tvRoomName = helper.getView(R.id.tv_room_name);
        TextView tvRoomDes = helper.getView(R.id.room_des_tv);
        TextView joinTv = helper.getView(R.id.join_tv);
        // Running is checked before started, so a room that is both running and started shows the
        // orange "reconnect" state. A room that is only started shows the "watch" state, and a
        // room that is neither shows green "join". In the watch state the description and the
        // button get two different greys.
        if (item.getRunning()) {
            helper.setText(R.id.join_tv, "重连");
            tvRoomDes.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFF9444));
            joinTv.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFF9444));
            helper.setBackgroundResource(R.id.join_tv, R.drawable.bg_home_reconnet);
        } else if (item.getStarted()){
            tvRoomDes.setTextColor(ColorUtils.getColor(getContext(), R.color.color_grey_999999));
            joinTv.setTextColor(ColorUtils.getColor(getContext(), R.color.ccccccc));
            helper.setText(R.id.join_tv,"观战");
            helper.setBackgroundResource(R.id.join_tv,R.drawable.bg_home_living_watch);
        } else {
            tvRoomDes.setTextColor(ColorUtils.getColor(getContext(), R.color.c00de75));
            joinTv.setTextColor(ColorUtils.getColor(getContext(), R.color.c00de75));
            helper.setText(R.id.join_tv, "加入");
            helper.setBackgroundResource(R.id.join_tv, R.drawable.bg_00de75_stoke_05);
        }

        tvRoomName.setText(item.getNickname());
        tvRoomDes.setText(item.getName());
        // When the layout uses marquee ellipsizing, a TextView scrolls only while it is selected.
        tvRoomName.setSelected(true);

        helper.setText(R.id.tv_number, item.getUser_count() + "人在线");
        // A null or empty broadcaster list skips building the nested avatar list.
        if (item.getBroadcaster_list() == null || item.getBroadcaster_list().isEmpty()) {
            ViewExtKt.setGone(rvOnLine, false);
        } else {
            // show at most the first four broadcasters
            List<String> onlineList = new ArrayList<>();
            // Example: seven broadcasters give subList(0,4), which holds the first four, while
            // three broadcasters are all copied. Because subList is a view of the response list,
            // its items are copied into onlineList before being handed to the nested adapter.
            if ((null != item.getBroadcaster_list() ? item.getBroadcaster_list().size() : 0) > 4) {
                List<String> broList = item.getBroadcaster_list().subList(0,4);
                onlineList.addAll(null != broList ? broList : new ArrayList<>());
            } else {
                onlineList.addAll(null != item.getBroadcaster_list() ? item.getBroadcaster_list() : new ArrayList<>());
            }

            ViewExtKt.show(rvOnLine);
            // A horizontal layout manager with scrolling switched off, so the row of at most four
            // avatars never scrolls sideways.
            rvOnLine.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // A new layout manager and inner adapter are built on every bind, so a recycled row
            // always shows this room's onlineList.
            HomeItemUserListAdapter homeItemUserListAdapter = new HomeItemUserListAdapter();
            rvOnLine.setAdapter(homeItemUserListAdapter);
            homeItemUserListAdapter.setList(onlineList);
        }


    }
}
