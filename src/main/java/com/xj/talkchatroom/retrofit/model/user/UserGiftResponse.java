package com.xj.talkchatroom.retrofit.model.user;

import com.alrorix.model.BaseResponse;

/**
 * Reply of a user-account request (UserGiftResponse).
 */
public class UserGiftResponse extends BaseResponse {
}
