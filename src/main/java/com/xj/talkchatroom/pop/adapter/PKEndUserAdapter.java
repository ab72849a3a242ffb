/*
 * Binds each PKUserResponse to a row of R.layout.item_pk_end_user with avatar, nickname, vote
 * count and a two-digit rank label taken from the row's position.
 */
package com.xj.talkchatroom.pop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;

public class PKEndUserAdapter extends BaseQuickAdapter<PKUserResponse,BaseViewHolder> {

    @Override
    protected void convert(
            BaseViewHolder baseViewHolder,
            PKUserResponse pkUserResponse
    ) {
        convertEndUser(baseViewHolder, pkUserResponse);
    }

    public PKEndUserAdapter(){
        super(R.layout.item_pk_end_user);
    }

    protected void convertEndUser(BaseViewHolder helper, PKUserResponse item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        GlideUtils.loadRoundImg(ivHeader,item.getAvatar());
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.idx_center_tv,""+item.getVote_count());
        TextView indexTV=helper.getView(R.id.index_tv);
        // The label is the bound position plus 4, so position 0 reads "04." and position 6 reads
        // "10.". Values below 10 get a leading zero, and the label depends on where the row sits,
        // not on any field of the item.
        int netInt=helper.getBindingAdapterPosition()+4;
        if(netInt>=10){
            indexTV.setText(netInt+".");
        }else{
            indexTV.setText("0"+netInt+".");
        }
    }
}
