/*
 * Player selector for game records. The list holds an "all" entry marked by id "-1" and one entry
 * per player, each with avatar, index and nickname. The nickname of the row at selectPosition is
 * coloured, and the "all" background switches to its selected style when position 0 is selected.
 */
package com.game.forest_game.pop.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.forest.Room;

import kotlin.jvm.internal.Intrinsics;

public final class RecordBottomAdapter extends BaseQuickAdapter<Room.RoomPlayer, BaseViewHolder> {
    /**
     * Defaults to 0, so row 0 starts selected.
     */
    private int selectPosition;

    public RecordBottomAdapter() {
        super(R.layout.item_record_bottom, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Room.RoomPlayer item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, Room.RoomPlayer item) {
        CommonHeaderView avatarView = holder.getView(R.id.chv_broadcaster_avatar);
        avatarView.loadAvatar(item.getAvatar(),"");
        holder.setText(R.id.item_forest_index,String.valueOf(item.getIdx()));
        // an id of "-1" marks the "all players" entry
        if(Intrinsics.areEqual(item.getId(),"-1")){
            holder.setText(R.id.game_nick_name,"全部");
            holder.setVisible(R.id.item_forest_index,false);
            holder.setVisible(R.id.all_rl,true);
        }else {
            holder.setText(R.id.game_nick_name,item.getNickname());
            holder.setVisible(R.id.all_rl,false);
            holder.setVisible(R.id.item_forest_index,true);
        }
        // This test depends only on selectPosition and not on the row, so every row's all_rl gets
        // the selected background whenever selection is 0. all_rl is visible only on the "-1" row,
        // so that is where it shows.
        if(selectPosition == 0){
            holder.setBackgroundResource(R.id.all_rl, R.drawable.bg_game_record_all_select);
        }else {
            holder.setBackgroundResource(R.id.all_rl, R.drawable.bg_game_record_all);
        }
        // With selectPosition 2, only the row at adapter position 2 gets the highlight colour; the
        // rest are white.
        if(selectPosition == holder.getBindingAdapterPosition()){
            holder.setTextColor(R.id.game_nick_name, ContextCompat.getColor(getContext(),R.color.c80fb94));
        }else {
            holder.setTextColor(R.id.game_nick_name, ContextCompat.getColor(getContext(),R.color.white));
        }
    }

    public final int getSelectPosition() {
        return selectPosition;
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
