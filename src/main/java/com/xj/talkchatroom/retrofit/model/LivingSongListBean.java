/*
 * BaseResponse subclass that carries a list of LivingSongItemResponse entries; the list stays null
 * until setList is called or it is filled in.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LivingSongListBean extends BaseResponse {
    List<LivingSongItemResponse> list;

    public List<LivingSongItemResponse> getList() {
        return list;
    }

    public void setList(List<LivingSongItemResponse> list) {
        this.list = list;
    }
}
