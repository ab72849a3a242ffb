/*
 * Binds experience items as rows with image, content title, status line and action button. The
 * button is registered as a child click view, so the host's child-click listener gets its taps
 * along with the row position. The button's text and colours depend on productId, usedCount and
 * leftCount.
 */
package com.game.forest_game.pop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.game.forest_game.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;

public final class ExpDetailAdapter extends BaseQuickAdapter<Room.ExperienceItem, BaseViewHolder> {

    public ExpDetailAdapter() {
        super(R.layout.item_exp, null);
        // Without this registration, taps on the button would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.item_exp_shape_tv);
    }

    @Override
    public void convert(BaseViewHolder holder, Room.ExperienceItem item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, Room.ExperienceItem item) {
        TextView titleTv = holder.getView(R.id.exp_title_tv);
        TextView desTv = holder.getView(R.id.exp_des_tv);
        ImageView iv = holder.getView(R.id.item_exp_iv);
        ShapeTextView exchange = holder.getView(R.id.item_exp_shape_tv);
        GlideUtils.loadImg(iv, item.getImage());
        titleTv.setText(item.getContent());
        // productId 0 marks a credit entry: the button shows the credit amount, and desTv is
        // cleared for credit entries.
        if(item.getProductId() == 0){
            desTv.setText("");
            exchange.setText("信用"+item.getCredit());
            exchange.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
            exchange.setBackground(new int[]{ColorUtils.getColor(getContext(), R.color.c80fb94)});
        }else {
            // A positive usedCount shows the active status with rounds left; usedCount 3 gives
            // "生效中，剩余3局". Otherwise leftCount is shown, so leftCount 2 gives "暂未使用，剩余2张".
            if(item.getUsedCount() > 0){
                desTv.setText("生效中，剩余"+item.getUsedCount()+"局");
            }else {
                desTv.setText("暂未使用，剩余"+item.getLeftCount()+"张");
            }
            // The button depends only on leftCount, not on usedCount. With leftCount 0 it shows
            // "购买" in white on a different background, even while the item is still active.
            if(item.getLeftCount() > 0){
                exchange.setText("使用一张");
                exchange.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
                exchange.setBackground(new int[]{ColorUtils.getColor(getContext(), R.color.c80fb94)});
            }else {
                exchange.setText("购买");
                exchange.setTextColor(ColorUtils.getColor(getContext(), R.color.white));
                exchange.setBackground(new int[]{ColorUtils.getColor(getContext(), R.color.cFBD24D)});
            }
        }
    }
}
