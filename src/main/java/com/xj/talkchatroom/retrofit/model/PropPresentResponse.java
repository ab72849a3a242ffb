package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of presenting a prop.
 */
public class PropPresentResponse extends BaseResponse {
}
