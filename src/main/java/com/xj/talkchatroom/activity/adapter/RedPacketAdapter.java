/*
 * Lists red packet claim records, showing each claimer's round avatar, nickname, amount, claim
 * time and a best-claim badge. The type given to the constructor is fixed for the adapter's
 * lifetime and chooses the currency icon placed to the right of every amount. The avatar is
 * registered as a child-click view, so taps on it go to the child click listener.
 */
package com.xj.talkchatroom.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.RedPacketRecordResponse;

public class RedPacketAdapter extends BaseQuickAdapter<RedPacketRecordResponse, BaseViewHolder> {

    /**
     * Currency selector: 1 shows the gold icon, 2 the diamond icon, and any other value the mining
     * icon.
     */
    private int type;

    public RedPacketAdapter(int type) {
        super(R.layout.item_red_packet);
        this.type = type;
        addChildClickViewIds(R.id.iv_header);
    }

    protected void convertRecord(BaseViewHolder helper, RedPacketRecordResponse item) {
        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.iv_header) , item.getAvatar());
        helper.setText(R.id.tv_name , item.getNickname());
        TextView textView = helper.getView(R.id.tv_count);
        // Appending "" turns the share value into a String, so the text overload of setText is
        // used whatever the value's type.
        textView.setText(item.getUser_share_value()+"");
        if (type == 1){
            textView.setCompoundDrawablesWithIntrinsicBounds(null , null ,
                    ContextCompat.getDrawable(getContext() ,  R.drawable.shop_gold_icon_81) , null);
        }else if (type ==2){
            textView.setCompoundDrawablesWithIntrinsicBounds(null , null ,
                    ContextCompat.getDrawable(getContext() ,  R.drawable.shop_diamond_icon_54) , null);
        }else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null , null ,
                    ContextCompat.getDrawable(getContext() ,  R.drawable.shop_mining_icon_78) , null);
        }
        helper.setText(R.id.tv_time , item.getGet_time());
        TextView get_best = helper.getView(R.id.tv_best);
        // Only an is_best value of exactly 1 shows the badge, and every other value hides it.
        // Setting visibility both ways also clears a badge left over from a recycled row.
        if (item.getIs_best() == 1){
            get_best.setVisibility(View.VISIBLE);
        }else {
            get_best.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RedPacketRecordResponse redPacketRecordResponse) {
        convertRecord(baseViewHolder , redPacketRecordResponse);
    }
}
