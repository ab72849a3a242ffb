package com.xj.talkchatroom.retrofit.model.article;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the category request.
 */
public class CategoryResponse extends BaseResponse {
}
