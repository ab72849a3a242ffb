/*
 * Binds function entries into item_mine_function rows of a list that starts with no data. Each
 * bind sets the icon width, the icon image and the name, and shows the lock badge only when the
 * entry's lock flag equals 1. The icon width comes from the constructor and is the same for every
 * row.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.MineFunctionBean;
import com.evroro.view.ViewExtKt;

public final class MineFunctionAdapter extends BaseQuickAdapter<MineFunctionBean, BaseViewHolder> {
    /**
     * Icon width written into the icon's layout params on every bind, so all rows share it; the
     * caller decides its unit and value.
     */
    private final int size;

    public MineFunctionAdapter(int size) {
        super(R.layout.item_mine_function, null);
        this.size = size;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MineFunctionBean mineFunctionBean) {
        renderItem(baseViewHolder, mineFunctionBean);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, MineFunctionBean mineFunctionBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.function_icon);
        // Lock badge is only shown for locked functions
        ViewExtKt.setVisible((ImageView) baseViewHolder.getView(R.id.lock_iv), mineFunctionBean.getLock() == 1);
        // The existing layout params object is changed in place rather than replaced, so a
        // recycled holder is simply overwritten with the same width on each bind.
        imageView.getLayoutParams().width = this.size;
        imageView.setImageResource(mineFunctionBean.getIcon());
        baseViewHolder.setText(R.id.function_name, mineFunctionBean.getName());
    }
}
