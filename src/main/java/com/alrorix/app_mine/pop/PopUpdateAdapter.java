/*
 * List adapter for item_pop_update_info rows; each row shows a CompleteBase's name, its count, and
 * its image loaded through GlideUtils.
 */
package com.alrorix.app_mine.pop;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.CompleteBase;

public final class PopUpdateAdapter extends BaseQuickAdapter<CompleteBase, BaseViewHolder> {
    public PopUpdateAdapter() {
        // Starts with no data; the owner supplies the rows later.
        super(R.layout.item_pop_update_info, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompleteBase completeBase) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.reward_iv);
        TextView textView = (TextView) baseViewHolder.getView(R.id.reward_count);
        ((TextView) baseViewHolder.getView(R.id.ward_type_tv)).setText((CharSequence) completeBase.getName());
        // The count is shown as the bean provides it, with none of the formatCount formatting
        // HotPop applies.
        textView.setText((CharSequence) completeBase.getCount());
        GlideUtils.loadImg(imageView, completeBase.getImage());
    }
}
