/*
 * Holds a list of HotChatMemberBean in a field named members, which stays null until setMembers is
 * called.
 */
package com.netease.nim.uikit.chatroom.bean;

import java.util.List;

public class HotChatMemberResponse {
	private List<HotChatMemberBean> members;

	public List<HotChatMemberBean> getMembers() {
		return members;
	}

	public void setMembers(List<HotChatMemberBean> members) {
		this.members = members;
	}
}
