package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the prop list request.
 */
public class PropListResponse extends BaseResponse {
}
