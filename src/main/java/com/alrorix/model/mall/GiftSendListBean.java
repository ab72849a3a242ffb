/*
 * Response extending BaseResponse with one read-only list of sent-gift items, null until
 * populated.
 */
package com.alrorix.model.mall;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GiftSendListBean extends BaseResponse {

    private List<GiftSendItemBean> list;

    public final List<GiftSendItemBean> getList() {
        return this.list;
    }
}
