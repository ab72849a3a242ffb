/*
 * Lists PKTypeBean names as buttons from R.layout.item_pk_start_type and highlights the row at the
 * chosen position. setPosition stores that position and rebinds all rows.
 */
package com.xj.talkchatroom.pop.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.PKTypeBean;

public class PKStartTypeAdapter extends BaseQuickAdapter<PKTypeBean,BaseViewHolder> {

    @Override
    protected void convert(
            BaseViewHolder baseViewHolder,
            PKTypeBean pkTypeBean
    ) {
        convertType(baseViewHolder, pkTypeBean);
    }

    public PKStartTypeAdapter(){
        super(R.layout.item_pk_start_type);
    }

    /**
     * The chosen row as an adapter position, with -1 meaning none. It is not adjusted when items
     * are inserted or removed, so after that it points at whichever item then sits at that
     * position.
     */
    private int position=-1;

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    protected void convertType(BaseViewHolder helper, PKTypeBean item) {
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setText(item.getName());

        // Matches on the bound position rather than on the item, unlike PKStartTimeAdapter, which
        // matches by value.
        if(position == helper.getBindingAdapterPosition()){
            tvType.setBackgroundResource(R.drawable.radius_pk_checked_btn_bg);
            tvType.setTextColor(ContextCompat.getColor(getContext(),R.color.c80fb94));
        }else{
            tvType.setBackgroundResource(R.drawable.radius_pk_uncheck_30_fafafa);
            tvType.setTextColor(ContextCompat.getColor(getContext(),R.color.c57565A));
        }
    }
}
