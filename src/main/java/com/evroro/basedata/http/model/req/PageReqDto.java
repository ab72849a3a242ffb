/*
 * Paged request body whose size is optional. pageNum defaults to 0 with the no-argument
 * constructor.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class PageReqDto extends BaseReq {

	public int pageNum;    //当前页（1）
	/**
	 * A boxed Integer, so it stays null unless the two-argument constructor or setPageSize assigns
	 * it.
	 */
	public Integer pageSize;//每页条数

	public PageReqDto() {
	}

	public PageReqDto(int pageNum) {
		this.pageNum = pageNum;
	}

	public PageReqDto(int pageNum, int pageSize) {
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	/**
	 * Returns this for chaining, unlike setPageSize, which returns nothing.
	 */
	public PageReqDto setPageNum(int pageNum) {
		this.pageNum = pageNum;
		return this;
	}

	/**
	 * Null while pageSize is unset.
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
