/*
 * Extends BaseResponse with a list of LiveRoomBgItemResponse entries. getList hands back that same
 * stored list reference.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveRoomBgListBean extends BaseResponse {
    List<LiveRoomBgItemResponse> list;

    public List<LiveRoomBgItemResponse> getList() {
        return list;
    }

    public void setList(List<LiveRoomBgItemResponse> list) {
        this.list = list;
    }
}
