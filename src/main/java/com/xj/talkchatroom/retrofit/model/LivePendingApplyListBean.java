/*
 * Extends BaseResponse with a list of LivePendingApplyItemResponse entries. getList returns the
 * stored reference as it is, null if nothing was assigned.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LivePendingApplyListBean extends BaseResponse {

    List<LivePendingApplyItemResponse> list;

    public List<LivePendingApplyItemResponse> getList() {
        return list;
    }

    public void setList(List<LivePendingApplyItemResponse> list) {
        this.list = list;
    }
}
