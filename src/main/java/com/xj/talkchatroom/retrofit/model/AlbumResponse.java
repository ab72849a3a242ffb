package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of an album request.
 */
public class AlbumResponse extends BaseResponse {
}
