/*
 * Binds each ChatMoreBean to an item_chat_more row, showing its image resource and name text,
 * while BaseQuickAdapter holds the list and drives binding.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.bean.ChatMoreBean;

public class ChatMoreAdapter extends BaseQuickAdapter<ChatMoreBean, BaseViewHolder> {
	public ChatMoreAdapter() {
		super(R.layout.item_chat_more);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChatMoreBean item) {
		ImageView ivPicture = helper.getView(R.id.iv_picture);
		// getRes() must be a valid drawable resource id, because setImageResource resolves it
		// directly.
		ivPicture.setImageResource(item.getRes());
		helper.setText(R.id.tv_name, item.getName());
	}
}
