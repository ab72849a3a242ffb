package com.xj.talkchatroom.retrofit.model.article;

import com.alrorix.model.BaseResponse;

/**
 * A product of the author exchange.
 */
public class ProductFishResponse extends BaseResponse {
}
