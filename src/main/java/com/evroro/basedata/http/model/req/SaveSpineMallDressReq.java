/*
 * Public-field request body for saving a model outfit; both lists stay null until assigned.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

import java.util.List;

public class SaveSpineMallDressReq extends BaseReq {
	public String modelId;
	public List<String> priceIdList;
	public List<String> itemIdList;
	public String friendUserGuid;
}
