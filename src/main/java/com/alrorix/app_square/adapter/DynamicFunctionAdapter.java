package com.alrorix.app_square.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_square.R;

/**
 * The tool buttons under the publish editor (photo, @, emoji); each item is the button's icon.
 */
public final class DynamicFunctionAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public DynamicFunctionAdapter() {
        super(R.layout.item_dynamic_function, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_function, item);
    }
}
