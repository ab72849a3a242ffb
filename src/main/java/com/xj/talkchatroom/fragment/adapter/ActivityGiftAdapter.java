/*
 * Binds each String in the list as an image source, loaded through the shared Glide helper into
 * the gift icon of the activity gift row layout.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;

/**
 * 活动礼物
 */
public class ActivityGiftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActivityGiftAdapter() {
        super(R.layout.item_activity_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_gift), item);
    }
}
