/*
 * Wraps a list of UserInfoBean profiles in a BaseResponse; the list is null until setList is
 * called and is held by reference.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class UserListInfoBean extends BaseResponse {
    private List<UserInfoBean> list;

    public final List<UserInfoBean> getList() {
        return this.list;
    }

    public final void setList(List<UserInfoBean> list) {
        this.list = list;
    }
}
