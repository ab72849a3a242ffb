package com.xj.talkchatroom.retrofit.model.common;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the wealth rank list request.
 */
public class WealthRankListResponse extends BaseResponse {
}
