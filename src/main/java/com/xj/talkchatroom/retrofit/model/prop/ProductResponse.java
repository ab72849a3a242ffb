package com.xj.talkchatroom.retrofit.model.prop;

import com.alrorix.model.BaseResponse;

/**
 * Reply of a prop/mall request (ProductResponse).
 */
public class ProductResponse extends BaseResponse {
}
