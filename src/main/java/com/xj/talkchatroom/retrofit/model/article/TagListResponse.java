/*
 * Self-typed response carrying a list of TagResponse; it has the same payload as
 * NoBaseTagListResponse but comes inside the base entity.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class TagListResponse extends BaseResponseEntity<TagListResponse> {

    private List<TagResponse> list;

    public List<TagResponse> getList() {
        return list;
    }

    public void setList(List<TagResponse> list) {
        this.list = list;
    }
}
