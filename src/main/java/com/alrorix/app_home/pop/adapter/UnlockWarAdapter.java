/*
 * Lists plain text lines for the level unlock hint, each beside a tick icon in the
 * item_unlock_reward layout. The constructor flag picks one icon for the whole adapter, so all
 * rows share it.
 */
package com.alrorix.app_home.pop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_home.R;

/**
 *  关卡解锁的提示
 */
public final class UnlockWarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Fixed at construction. True gives every row unlock_price_dui, and false gives every row
     * unlock_dui.
     */
    private final boolean usePriceIcon;

    public UnlockWarAdapter(boolean usePriceIcon) {
        super(R.layout.item_unlock_reward);
        this.usePriceIcon = usePriceIcon;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.unlock_dui_iv);
        if (this.usePriceIcon) {
            imageView.setImageResource(R.drawable.unlock_price_dui);
        } else {
            imageView.setImageResource(R.drawable.unlock_dui);
        }
        // The string item is shown exactly as given, with no formatting.
        baseViewHolder.setText(R.id.unlock_reward_tv, item);
    }
}
