/*
 * Binds each string item, used as an image source, into the image view of the gift item layout so
 * that the list shows one picture per entry.
 */
package com.alrorix.app_home.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;

public final class PopBoxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PopBoxAdapter() {
        super(R.layout.item_pop_box_gift);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        // The view holder caches the looked-up view, so recycled rows reuse the same view and only
        // the image source changes.
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.pop_box_gift_iv), str);
    }
}
