/*
 * Lists channel numbers. The first row is labelled "公频" whatever its value, and every other row
 * shows "频道" followed by its number. The row at selectPosition is drawn in the highlight colour
 * and the rest in black.
 */
package com.game.forest_game.pop.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;

public final class ChannelPopAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public ChannelPopAdapter(){
        super(R.layout.item_pop_channel,null);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        convertItem(holder, item.intValue());
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    protected void convertItem(BaseViewHolder holder, int item) {
        // The label is chosen by position, not by value, so the value at position 0 is never
        // shown; the list [0, 1, 2] renders as 公频, 频道1, 频道2.
        if(holder.getBindingAdapterPosition() == 0){
            holder.setText(R.id.channel_index,"公频");
        }else {
            holder.setText(R.id.channel_index,"频道"+item);
        }
        if(selectPosition == holder.getBindingAdapterPosition()){
            holder.setTextColor(R.id.channel_index, ContextCompat.getColor(getContext(),R.color.CFFAB3F));
        }else {
            holder.setTextColor(R.id.channel_index, ContextCompat.getColor(getContext(),R.color.black));
        }
    }
}
