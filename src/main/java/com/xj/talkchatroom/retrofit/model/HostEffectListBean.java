/*
 * Base response extended with a package-private list of HostEffectItemResponse entries that stays
 * null until set.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class HostEffectListBean extends BaseResponse {
    List<HostEffectItemResponse> list;

    public List<HostEffectItemResponse> getList() {
        return this.list;
    }

    public void setList(List<HostEffectItemResponse> list) {
        this.list = list;
    }
}
