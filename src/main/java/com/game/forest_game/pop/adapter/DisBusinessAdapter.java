/*
 * Renders channel users as rows with avatar, nickname and index number. The row at selectPosition
 * gets a coloured border of width 2, a selected index background, a select mask on the avatar and
 * a visible check icon. Every other row reverts each of these.
 */
package com.game.forest_game.pop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.forest.Room;
import com.evroro.view.ViewExtKt;

public final class DisBusinessAdapter extends BaseQuickAdapter<Room.ChannelUserItem, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so every row starts in the unselected style.
     */
    private int selectPosition = -1;

    public DisBusinessAdapter() {
        super(R.layout.item_dis_business, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Room.ChannelUserItem item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, Room.ChannelUserItem item) {
        CommonHeaderView adv = holder.getView(R.id.dis_role_adv);
        TextView index = holder.getView(R.id.item_forest_index);
        TextView nick = holder.getView(R.id.game_nick_name);
        ImageView ivCheck = holder.getView(R.id.select_iv);
        // Each branch sets every selection-dependent view, so a recycled row never keeps the
        // styling of its previous position.
        if(selectPosition == holder.getBindingAdapterPosition()){
            adv.setBgBorder(ContextCompat.getColor(getContext(),R.color.c80b16a),2);
            index.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.dis_select_index_bg));
            adv.setSelectMask();
            ViewExtKt.show(ivCheck);
        }else {
            adv.clearSelectMask();
            // called with the function's default argument
            ViewExtKt.setInvisible((View) ivCheck,false,1,null);
            adv.setBgBorder(ContextCompat.getColor(getContext(),R.color.translate),2);
            index.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.dis_index_bg));
        }
        nick.setText(item.getNickname());
        adv.loadAvatar(item.getAvatar(),"");
        // The int index goes through String.valueOf because TextView.setText(int) would treat it
        // as a string resource id.
        index.setText(String.valueOf(item.getIdx()));
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
