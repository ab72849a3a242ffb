/*
 * Shows war levels as buttons labelled with the level number followed by 级, and highlights the row
 * whose adapter position equals selectPosition. The caller changes the selection through
 * setSelectPosition. The adapter never refreshes itself, so rows only repaint after the caller
 * notifies a change.
 */
package com.alrorix.app_home.pop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.WarLevelBean;

import java.util.ArrayList;

/**
 *  关卡选择列表
 */
public final class WarLevelAdapter extends BaseQuickAdapter<WarLevelBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectPosition is called.
     */
    private int selectPosition;

    public WarLevelAdapter(ArrayList<WarLevelBean> data) {
        super(R.layout.item_war_level_pop, data);
    }

    protected void bindLevelItem(BaseViewHolder baseViewHolder, WarLevelBean warLevelBean) {
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.item_level_tv);
        shapeTextView.setText(warLevelBean.getLevel() + "级");
        // The check compares the holder's binding position, not the item, so the highlight follows
        // list order. Both branches set the background and the text colour because a recycled
        // holder keeps whatever styling it had before.
        if (this.selectPosition == baseViewHolder.getBindingAdapterPosition()) {
            shapeTextView.setBackground(new int[]{Color.parseColor("#8d6dfe")});
            shapeTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.white));
            return;
        }
        shapeTextView.setBackground(new int[]{Color.parseColor("#ffffff")});
        shapeTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WarLevelBean warLevelBean) {
        bindLevelItem(baseViewHolder, warLevelBean);
    }

    /**
     * This only stores the value. Call notifyItemChanged on the old and new positions, or
     * notifyDataSetChanged, afterwards so the rows repaint.
     */
    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
