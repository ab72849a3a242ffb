/*
 * Holds a list of GifBean items from the extension package; items stays null until set.
 */
package com.netease.nim.uikit.chatroom.bean;

import com.netease.nim.uikit.extension.bean.GifBean;

import java.util.List;

public class GifListResponse {
	private List<GifBean> items;

	public List<GifBean> getItems() {
		return items;
	}

	public void setItems(List<GifBean> items) {
		this.items = items;
	}
}
