/*
 * BaseResponse subclass that carries a list of LiveUserManager entries; the list stays null until
 * setList is called or it is filled in.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveUserManagerListBean extends BaseResponse {
    List<LiveUserManager> list;

    public List<LiveUserManager> getList() {
        return list;
    }

    public void setList(List<LiveUserManager> list) {
        this.list = list;
    }
}
