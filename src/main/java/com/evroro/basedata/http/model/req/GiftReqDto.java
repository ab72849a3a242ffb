/*
 * Paged gift-list request. Only the four-argument constructor sets cate, so the other two leave it
 * 0, which means all gifts by the field comment.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class GiftReqDto extends BaseReq {
	public int pageNum;              //当前页
	public int pageSize;              //显示条数
	public int giftType;              //礼物分类 1 语音房间礼物 2 游戏礼物

	public GiftReqDto(int pageNum, int pageSize, int giftType, int cate) {
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.giftType = giftType;
		this.cate = cate;
	}

	public int cate; //0全部，1贵族礼物


	public GiftReqDto(int pageNum, int pageSize, int giftType) {
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.giftType = giftType;
	}

	/**
	 * Leaves every field 0.
	 */
	public GiftReqDto(){

	}
}
