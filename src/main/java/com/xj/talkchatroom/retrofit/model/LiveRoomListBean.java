/*
 * Extends BaseResponse with a list of LiveRoomDetailResponse entries. Unlike
 * LiveRoomDetailListBean, it builds on BaseResponse rather than BaseResponseEntity.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveRoomListBean extends BaseResponse {
    List<LiveRoomDetailResponse> list;

    public List<LiveRoomDetailResponse> getList() {
        return list;
    }

    public void setList(List<LiveRoomDetailResponse> list) {
        this.list = list;
    }
}
