/*
 * Binds each PKUserResponse to a row of R.layout.item_pk_start_user with avatar and nickname. The
 * row shows a check mark and the c_38DAF0 name colour when the item itself reports isCheck(). The
 * selection lives on the items, not in the adapter, so a caller must change the item's flag and
 * notify the adapter before the row changes.
 */
package com.xj.talkchatroom.pop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;

public class PKStartUserAdapter extends BaseQuickAdapter<PKUserResponse,BaseViewHolder> {

    @Override
    protected void convert(
            BaseViewHolder baseViewHolder,
            PKUserResponse pkUserResponse
    ) {
        convertStartUser(baseViewHolder, pkUserResponse);
    }

    public PKStartUserAdapter(){
        super(R.layout.item_pk_start_user);
    }

    protected void convertStartUser(BaseViewHolder helper, PKUserResponse item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        GlideUtils.loadRoundImg(ivHeader,item.getAvatar());

        ImageView ivCheck = helper.getView(R.id.iv_check);
        // Both branches set visibility and colour, so a recycled view never keeps the previous
        // row's check state.
        if(item.isCheck()){
            ivCheck.setVisibility(View.VISIBLE);
            tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.c_38DAF0));
        }else{
            ivCheck.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.c57565A));
        }
        helper.setText(R.id.tv_name,item.getNickname());
    }
}
