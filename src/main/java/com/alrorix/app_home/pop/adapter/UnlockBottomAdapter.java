/*
 * Shows the rewards of the unlock popup as image-and-count cells in the fixed item_unlock_bottom
 * layout. convert passes each UnlockPrice to bindBottomItem, which loads the image with the
 * default scale mode and sets the count label.
 */
package com.alrorix.app_home.pop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.UnlockPrice;

/**
 *  解锁弹窗的奖励
 */
public final class UnlockBottomAdapter extends BaseQuickAdapter<UnlockPrice, BaseViewHolder> {
    public UnlockBottomAdapter() {
        super(R.layout.item_unlock_bottom);
    }

    /**
     * Unit type 1 puts "x" before the count, so count 3 gives "x3". Every other unit type appends
     * 天, giving "3天".
     */
    protected void bindBottomItem(BaseViewHolder baseViewHolder, UnlockPrice unlockPrice) {
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.unlock_bottom_iv), unlockPrice.getImage(), ScaleMode.DEFAULT);
        if (unlockPrice.getUnit_type() == 1) {
            baseViewHolder.setText(R.id.unlock_bottom_tv, "x" + unlockPrice.getCount());
        } else {
            baseViewHolder.setText(R.id.unlock_bottom_tv, unlockPrice.getCount() + "天");
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UnlockPrice unlockPrice) {
        bindBottomItem(baseViewHolder, unlockPrice);
    }
}
