/*
 * Response extending BaseResponse with one read-only list of sign-in reward items, null until
 * populated.
 */
package com.alrorix.model.mall;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class SignRewardListBean extends BaseResponse {

    private List<SignRewardItemBean> list;

    public final List<SignRewardItemBean> getList() {
        return this.list;
    }

}
