package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the sign-in gift request.
 */
public class SignGiftResponse extends BaseResponse {
}
