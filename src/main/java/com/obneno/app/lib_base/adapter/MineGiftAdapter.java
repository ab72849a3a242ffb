/*
 * Binds each GiftWall entry to an item_mine_gift row by loading its gift image URL into
 * iv_gift_show through GlideUtils.
 */
package com.obneno.app.lib_base.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.user.GiftWall;

public final class MineGiftAdapter extends BaseQuickAdapter<GiftWall, BaseViewHolder> {
    public MineGiftAdapter() {
        super(R.layout.item_mine_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWall item) {
        View iv_gift_show = helper.getView(R.id.iv_gift_show);
        // The cast assumes iv_gift_show in item_mine_gift is an ImageView.
        ImageView imageView = (ImageView) iv_gift_show;
        GlideUtils.loadImg(imageView, item.getGift_image());
    }
}
