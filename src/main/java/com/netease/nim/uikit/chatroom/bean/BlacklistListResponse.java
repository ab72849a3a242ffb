/*
 * Holds a list of BlacklistBean items; the field stays null until setItems is called.
 */
package com.netease.nim.uikit.chatroom.bean;

import java.util.List;

public class BlacklistListResponse {
	private List<BlacklistBean> items;

	public List<BlacklistBean> getItems() {
		return items;
	}

	public void setItems(List<BlacklistBean> items) {
		this.items = items;
	}
}
