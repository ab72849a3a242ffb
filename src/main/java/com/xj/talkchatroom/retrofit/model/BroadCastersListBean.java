/*
 * Extends BaseResponse with a list of BroadcastersResponse entries, kept in a package-private
 * field with a public getter and setter.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class BroadCastersListBean extends BaseResponse {
    List<BroadcastersResponse> list;

    public List<BroadcastersResponse> getList() {
        return list;
    }

    public void setList(List<BroadcastersResponse> list) {
        this.list = list;
    }
}
