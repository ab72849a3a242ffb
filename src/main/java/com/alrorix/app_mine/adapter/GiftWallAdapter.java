/*
 * Draws each gift-wall cell with the gift image, its name and a count line, and marks whether the
 * user owns that gift. When the count is above zero, the image keeps full color, the name uses the
 * highlight color and the count reads "x" plus the number. Otherwise the image turns greyscale,
 * the name turns grey and the count line shows the not-obtained label.
 */
package com.alrorix.app_mine.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.RoundImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.mall.GiftWallItemBean;

/**
 * 礼物墙适配器
 */
public final class GiftWallAdapter extends BaseQuickAdapter<GiftWallItemBean, BaseViewHolder> {
    public GiftWallAdapter() {
        super(R.layout.item_gift_atlas, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftWallItemBean item) {
        bindWallItem(holder, item);
    }

    protected void bindWallItem(BaseViewHolder helper, GiftWallItemBean item) {
        RoundImageView avatar = helper.getView(R.id.atlas_gift_iv);
        ConstraintLayout container = helper.getView(R.id.item_atlas_main_layout);
        ImageView collect = helper.getView(R.id.atlas_gift_tag);
        TextView tv_name = helper.getView(R.id.atlas_gift_name);
        TextView desc = helper.getView(R.id.atlas_gift_num);
        GlideUtils.loadImg(avatar, item.getImage());
        tv_name.setText(item.getName());
        // A count of zero or below takes the not-owned branch.
        if (item.getCount() > 0) {
            tv_name.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.c38daf0));
            desc.setText("x" + item.getCount());
            // Saturation 1 leaves the colors unchanged, and setting it explicitly clears any
            // greyscale filter left on a recycled cell.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation((float) 1);
            avatar.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {
            tv_name.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.a1a8b3));
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 removes all color, so the gift image is drawn in greyscale.
            cm.setSaturation((float) 0);
            avatar.setColorFilter(new ColorMatrixColorFilter(cm));
            desc.setText("未获得");
        }
    }
}
