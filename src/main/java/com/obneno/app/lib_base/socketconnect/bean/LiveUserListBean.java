/*
 * Extends BaseResponse with a list of LiveUserResponse entries; the list field is package-visible
 * and stays null until it is set.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveUserListBean extends BaseResponse {

    List<LiveUserResponse> list;

    public List<LiveUserResponse> getList() {
        return list;
    }

    public void setList(List<LiveUserResponse> list) {
        this.list = list;
    }

}
