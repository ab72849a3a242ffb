/*
 * BaseResponse subclass that carries a list of RoomActivityResponse entries; the list stays null
 * until setList is called or it is filled in.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class RoomActivityListBean extends BaseResponse {
    List<RoomActivityResponse> list;

    public List<RoomActivityResponse> getList() {
        return list;
    }

    public void setList(List<RoomActivityResponse> list) {
        this.list = list;
    }
}
