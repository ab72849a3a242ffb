/*
 * Renders emoji entries as item_chat_emoji cells, asking XJEmojiManager for the drawable that
 * matches each entry's text and putting it in the cell's image view.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.emoji.XJEmojiManager;

public class InputEmojiAdapter extends BaseQuickAdapter<XJEmojiManager.Entry, BaseViewHolder> {
	public InputEmojiAdapter() {
		super(R.layout.item_chat_emoji);
	}

	@Override
	protected void convert(BaseViewHolder helper, XJEmojiManager.Entry entry) {
		ImageView ivEmoji = helper.getView(R.id.iv_emoji);
		// The drawable is looked up again on every bind, using the adapter's context and the entry
		// text, so the adapter keeps no cache of its own.
		Drawable drawable = XJEmojiManager.getDrawable(getContext(), entry.text);
		ivEmoji.setImageDrawable(drawable);
	}
}
