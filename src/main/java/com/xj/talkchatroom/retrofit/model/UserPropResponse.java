package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the user's props request.
 */
public class UserPropResponse extends BaseResponse {
}
