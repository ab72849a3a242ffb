/*
 * Serializable bundle pairing a chat room's details with its member list, the current user's own
 * member entry and an IM id string; it only stores and returns these references.
 */
package com.netease.nim.uikit.chatroom.bean;

import java.io.Serializable;
import java.util.List;

public class HotChatDetailResponse implements Serializable {
	private HotChatDetailBean chatroom;
	private List<HotChatMemberBean> members;
	/**
	 * Held separately from members; nothing here checks that this entry also appears in that list.
	 */
	private HotChatMemberBean me;
	private String im_id;

	public HotChatDetailBean getChatroom() {
		return chatroom;
	}

	public void setChatroom(HotChatDetailBean chatroom) {
		this.chatroom = chatroom;
	}

	public List<HotChatMemberBean> getMembers() {
		return members;
	}

	public void setMembers(List<HotChatMemberBean> members) {
		this.members = members;
	}

	public HotChatMemberBean getMe() {
		return me;
	}

	public void setMe(HotChatMemberBean me) {
		this.me = me;
	}

	public String getIm_id() {
		return im_id;
	}

	public void setIm_id(String im_id) {
		this.im_id = im_id;
	}
}
