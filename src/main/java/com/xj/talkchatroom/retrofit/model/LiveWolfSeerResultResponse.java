package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the werewolf seer check.
 */
public class LiveWolfSeerResultResponse extends BaseResponse {
}
