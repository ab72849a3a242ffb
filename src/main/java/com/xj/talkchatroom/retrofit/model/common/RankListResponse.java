package com.xj.talkchatroom.retrofit.model.common;

import com.alrorix.model.BaseResponse;

/**
 * Reply of a rank list request.
 */
public class RankListResponse extends BaseResponse {
}
