package com.alrorix.app_home.pop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.UnlockPrice;

/**
 *  解锁弹窗的解锁金额和物品
 */
public final class UnlockTopAdapter extends BaseQuickAdapter<UnlockPrice, BaseViewHolder> {
    public UnlockTopAdapter() {
        super(R.layout.item_unlock_adapter_top);
    }

    /**
     * The label text comes from the count. Unit type 1 gives "x" plus the count, so count 3 gives
     * "x3", and any other type gives the count plus "天".
     */
    protected void bindTopItem(BaseViewHolder baseViewHolder, UnlockPrice unlockPrice) {
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.unlock_top_iv), unlockPrice.getImage(), ScaleMode.DEFAULT);
        if (unlockPrice.getUnit_type() == 1) {
            baseViewHolder.setText(R.id.unlock_top_tv, "x" + unlockPrice.getCount());
        } else {
            baseViewHolder.setText(R.id.unlock_top_tv, unlockPrice.getCount() + "天");
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UnlockPrice unlockPrice) {
        bindTopItem(baseViewHolder, unlockPrice);
    }
}
