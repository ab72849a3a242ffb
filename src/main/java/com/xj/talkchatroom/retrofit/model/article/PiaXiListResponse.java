/*
 * Self-typed response carrying a list of PiaXiResponse entries; the list is null until set.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class PiaXiListResponse extends BaseResponseEntity<PiaXiListResponse> {

    private List<PiaXiResponse> list;

    public List<PiaXiResponse> getList() {
        return list;
    }

    public void setList(List<PiaXiResponse> list) {
        this.list = list;
    }
}
