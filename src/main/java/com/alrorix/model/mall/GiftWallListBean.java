/*
 * Response extending BaseResponse with one read-only list of gift wall items, null until
 * populated.
 */
package com.alrorix.model.mall;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GiftWallListBean extends BaseResponse {

    private List<GiftWallItemBean> list;

    public final List<GiftWallItemBean> getList() {
        return this.list;
    }
}
