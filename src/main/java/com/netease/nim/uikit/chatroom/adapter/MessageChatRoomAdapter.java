/*
 * Lists chat room sessions, one item_message_chat_room row per ItemsDTO, showing the cover image
 * with 5dp rounded corners, the name, the latest message and time, and an unread-count badge.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.bean.ChatRoomSessionResponse;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class MessageChatRoomAdapter extends BaseQuickAdapter<ChatRoomSessionResponse.ItemsDTO, BaseViewHolder> {
	public MessageChatRoomAdapter() {
		super(R.layout.item_message_chat_room);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChatRoomSessionResponse.ItemsDTO item) {
		ImageView ivPicture = helper.getView(R.id.iv_picture);
		GlideUtils.loadCornerImg(ivPicture, item.getCover_img(), SizeUtils.dp2px(5));
		helper.setText(R.id.tv_name, item.getName());
		helper.setText(R.id.tv_content, item.getLatest_msg());
		helper.setText(R.id.tv_time, item.getLatest_time());

		TextView tvUnread = helper.getView(R.id.tv_unread);
		// The badge shows only for a positive chat_count; for example, 3 shows "3", while 0 hides
		// it.
		if (item.getChat_count() > 0) {
			tvUnread.setVisibility(View.VISIBLE);
			tvUnread.setText("" + item.getChat_count());
		} else {
			// GONE rather than INVISIBLE frees the space, and setting it explicitly matters
			// because rows are recycled, so a reused row would otherwise keep an earlier badge.
			tvUnread.setVisibility(View.GONE);
		}
	}
}
