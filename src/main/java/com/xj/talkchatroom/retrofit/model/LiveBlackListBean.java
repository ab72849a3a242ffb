/*
 * Base response extended with a package-private list of LiveBlackItemResponse entries that stays
 * null until set.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveBlackListBean extends BaseResponse {
    List<LiveBlackItemResponse> list;

    public List<LiveBlackItemResponse> getList() {
        return this.list;
    }

    public void setList(List<LiveBlackItemResponse> list) {
        this.list = list;
    }
}
