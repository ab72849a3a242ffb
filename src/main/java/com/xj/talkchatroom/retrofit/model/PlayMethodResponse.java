package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of /interactive/rooms/play_method.
 */
public class PlayMethodResponse extends BaseResponse {
}
