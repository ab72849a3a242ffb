/*
 * Declares an adapter for HotRewardItemBean rows, built with layout id 0. Its bindItem step writes
 * nothing to the row, and convert only forwards to it.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.model.user.HotRewardItemBean;

public final class HotRewardItemAdapter extends BaseQuickAdapter<HotRewardItemBean, BaseViewHolder> {
    protected HotRewardItemAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder holder, HotRewardItemBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, HotRewardItemBean item) {
    }
}
