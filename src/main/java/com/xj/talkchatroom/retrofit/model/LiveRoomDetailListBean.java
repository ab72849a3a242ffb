/*
 * Wraps a list of LiveRoomDetailResponse entries in a class that extends BaseResponseEntity,
 * parameterised with its own type. getList returns the stored reference.
 */
package com.xj.talkchatroom.retrofit.model;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class LiveRoomDetailListBean extends BaseResponseEntity<LiveRoomDetailListBean> {

    List<LiveRoomDetailResponse> list;

    public List<LiveRoomDetailResponse> getList() {
        return list;
    }

    public void setList(List<LiveRoomDetailResponse> list) {
        this.list = list;
    }
}
