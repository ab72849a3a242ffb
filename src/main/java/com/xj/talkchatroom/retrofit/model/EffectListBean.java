/*
 * Base response extended with a package-private list of EffectResponse entries that is null until
 * set.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class EffectListBean extends BaseResponse {



    List<EffectResponse> list;

    public List<EffectResponse> getList() {
        return list;
    }

    public void setList(List<EffectResponse> list) {
        this.list = list;
    }
}
