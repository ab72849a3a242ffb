package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of /prop/purchase.
 */
public class PropPurchaseResponse extends BaseResponse {
}
