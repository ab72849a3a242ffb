/*
 * Renders each XJEmojiManager entry as a single icon in item_living_emoji; with no child views
 * registered, only whole-item clicks reach listeners.
 */
package com.xj.talkchatroom.activity.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.xj.talkchatroom.R;

public class LivingEmojiAdapter extends BaseQuickAdapter<XJEmojiManager.Entry, BaseViewHolder> {

    public LivingEmojiAdapter() {
        super(R.layout.item_living_emoji);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, XJEmojiManager.Entry entry) {

        AppCompatImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        // The image is looked up from the entry's text on every bind rather than stored on the
        // entry.
        imageView.setImageDrawable(XJEmojiManager.getDrawable(getContext(), entry.text));

    }
}
