package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the game standings request.
 */
public class GameStandingsResponse extends BaseResponse {
}
