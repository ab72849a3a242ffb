/*
 * Request body naming the user to blacklist.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class ReqPullBlackReqDto extends BaseReq {

	public String blackUserGuid;//被拉黑人guid,传被拉黑人的guid，而不是关注表关注关系中被 拉黑人的guid
}
