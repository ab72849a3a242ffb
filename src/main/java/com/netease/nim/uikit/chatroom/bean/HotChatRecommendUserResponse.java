/*
 * Holds HotChatMemberBean entries in a field named items, the same element type
 * HotChatMemberResponse keeps under members.
 */
package com.netease.nim.uikit.chatroom.bean;

import java.util.List;

public class HotChatRecommendUserResponse {
	private List<HotChatMemberBean> items;

	public List<HotChatMemberBean> getItems() {
		return items;
	}

	public void setItems(List<HotChatMemberBean> items) {
		this.items = items;
	}
}
