package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the PK info request.
 */
public class PkInfoResponse extends BaseResponse {
}
