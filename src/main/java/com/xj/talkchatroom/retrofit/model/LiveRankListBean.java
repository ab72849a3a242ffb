/*
 * Extends BaseResponse with a list of LiveRankItemResponse entries, which getList returns as the
 * same stored reference.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveRankListBean extends BaseResponse {

    List<LiveRankItemResponse> list;

    public List<LiveRankItemResponse> getList() {
        return list;
    }

    public void setList(List<LiveRankItemResponse> list) {
        this.list = list;
    }
}
