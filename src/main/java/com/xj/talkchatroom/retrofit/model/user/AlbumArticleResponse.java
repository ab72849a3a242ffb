package com.xj.talkchatroom.retrofit.model.user;

import com.alrorix.model.BaseResponse;

/**
 * Reply of a user-account request (AlbumArticleResponse).
 */
public class AlbumArticleResponse extends BaseResponse {
}
