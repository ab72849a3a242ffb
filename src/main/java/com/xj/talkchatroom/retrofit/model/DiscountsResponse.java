package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of user/icebreaker/popup.
 */
public class DiscountsResponse extends BaseResponse {
}
