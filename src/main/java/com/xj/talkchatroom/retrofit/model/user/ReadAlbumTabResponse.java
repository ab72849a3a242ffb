package com.xj.talkchatroom.retrofit.model.user;

import com.alrorix.model.BaseResponse;

/**
 * Reply of a user-account request (ReadAlbumTabResponse).
 */
public class ReadAlbumTabResponse extends BaseResponse {
}
