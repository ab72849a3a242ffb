/*
 * Shows each emoji entry as an image that XJEmojiManager draws from the entry's text. The adapter
 * starts with no data, and its owner sets the entries.
 */
package com.alrorix.app_square.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.alrorix.app_square.R;

/**
 * Grid of the emoji that can be put into a post or a comment.
 */
public final class XJEmojiAdapter extends BaseQuickAdapter<XJEmojiManager.Entry, BaseViewHolder> {

    public XJEmojiAdapter() {
        super(R.layout.item_square_emoji, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, XJEmojiManager.Entry item) {
        ImageView image = helper.getView(R.id.iv_emoji);
        image.setImageDrawable(XJEmojiManager.getDrawable(image.getContext(), item.text));
    }
}
