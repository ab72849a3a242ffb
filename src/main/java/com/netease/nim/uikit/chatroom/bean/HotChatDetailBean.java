/*
 * Serializable holder for one hot chat room's details: int ids and counts, text such as the name
 * and announcement, cover image, IM id and creation date strings, and a list of tag beans. It only
 * stores and returns values through getters and setters, with no checks, defaults or derived
 * fields.
 */
package com.netease.nim.uikit.chatroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets it travel inside HotChatDetailResponse; serializing a non-empty tag list
 * also requires each HotChatTagBean to be serializable.
 */
public class HotChatDetailBean implements Serializable {
	private int id;
	private int owner;
	private int member_count;
	private int join_count;
	private int manager_count;
	private String name;
	private String announcement;
	private String cover_img;
	private int chat_count;
	private int hot;
	private String chat_im_id;
	/**
	 * Kept as a raw string; this class does no date parsing or formatting.
	 */
	private String created_date;
	/**
	 * setTag stores the given list reference and getTag returns that same reference, so changes
	 * made through one holder are seen by every other.
	 */
	private List<HotChatTagBean> tag;
	/**
	 * Stored as a plain int and returned unchanged; it is 0 until setIs_speaking is called.
	 */
	private int is_speaking;

	public int getIs_speaking() {
		return is_speaking;
	}

	public void setIs_speaking(int is_speaking) {
		this.is_speaking = is_speaking;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getOwner() {
		return owner;
	}

	public void setOwner(int owner) {
		this.owner = owner;
	}

	public int getMember_count() {
		return member_count;
	}

	public void setMember_count(int member_count) {
		this.member_count = member_count;
	}

	public int getJoin_count() {
		return join_count;
	}

	public void setJoin_count(int join_count) {
		this.join_count = join_count;
	}

	public int getManager_count() {
		return manager_count;
	}

	public void setManager_count(int manager_count) {
		this.manager_count = manager_count;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAnnouncement() {
		return announcement;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	public String getCover_img() {
		return cover_img;
	}

	public void setCover_img(String cover_img) {
		this.cover_img = cover_img;
	}

	public int getChat_count() {
		return chat_count;
	}

	public void setChat_count(int chat_count) {
		this.chat_count = chat_count;
	}

	public int getHot() {
		return hot;
	}

	public void setHot(int hot) {
		this.hot = hot;
	}

	public String getChat_im_id() {
		return chat_im_id;
	}

	public void setChat_im_id(String chat_im_id) {
		this.chat_im_id = chat_im_id;
	}

	public String getCreated_date() {
		return created_date;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public List<HotChatTagBean> getTag() {
		return tag;
	}

	public void setTag(List<HotChatTagBean> tag) {
		this.tag = tag;
	}
}
