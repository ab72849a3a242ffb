/*
 * Lists the ways to earn heat value. Each Approach's icon URL, title and description are bound
 * into the three views of item_hot_get, with convert forwarding to bindApproach and no other
 * state.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.Approach;

/**
 * 如何获得热度值
 */
public final class HotGetAdapter extends BaseQuickAdapter<Approach, BaseViewHolder> {
    public HotGetAdapter() {
        super(R.layout.item_hot_get, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Approach item) {
        bindApproach(holder, item);
    }

    protected void bindApproach(BaseViewHolder holder, Approach item) {
        GlideUtils.loadImg(holder.getView(R.id.hot_get_iv), item.getIcon());
        holder.setText(R.id.hot_get_title, item.getTitle());
        holder.setText(R.id.hot_get_des, item.getDesc());
    }
}
