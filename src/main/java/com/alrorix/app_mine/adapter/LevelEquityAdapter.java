/*
 * Lists level privileges, each with an icon, a text and, while still locked, a badge naming the
 * level that unlocks it. An unlock value above zero marks the privilege as locked: the badge
 * shows, and the icon is dimmed to 30% opacity and drawn in greyscale through applySaturation. A
 * value of zero or less shows the icon normally and hides the badge.
 */
package com.alrorix.app_mine.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.LevelRight;
import com.evroro.view.ViewExtKt;

/**
 * 等级权益列表
 */
public final class LevelEquityAdapter extends BaseQuickAdapter<LevelRight, BaseViewHolder> {
    public LevelEquityAdapter() {
        super(R.layout.item_equity_exp, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LevelRight item) {
        bindLevelRight(holder, item);
    }

    protected void bindLevelRight(BaseViewHolder holder, LevelRight item) {
        ShapeTextView expTv = holder.getView(R.id.equity_can_get);
        ImageView iv = holder.getView(R.id.exp_equity_iv);
        ViewExtKt.setVisible(expTv, item.getUnlock() > 0);
        // The badge text is set even when the badge is hidden; for an unlock value of 5 it reads
        // "Lv.5解锁".
        expTv.setText("Lv." + item.getUnlock() + "解锁");
        GlideUtils.loadImg(iv, item.getIcon());
        holder.setText(R.id.exp_equity_tv, item.getText());
        // Both branches reset the alpha and the color filter, so a recycled row never keeps a
        // locked look it no longer needs.
        if (item.getUnlock() > 0) {
            iv.setAlpha(0.3f);
            applySaturation(iv, 0.0f);
        } else {
            iv.setAlpha(1.0f);
            applySaturation(iv, 1.0f);
        }
    }

    /**
     * Builds a fresh color matrix on each call: a saturation of 0 gives greyscale and a saturation
     * of 1 keeps the original colors.
     */
    public final void applySaturation(ImageView iv, float saturation) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        iv.setColorFilter(new ColorMatrixColorFilter(cm));
    }
}
