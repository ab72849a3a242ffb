/*
 * Holds a list of TagResponse without extending BaseResponseEntity, unlike TagListResponse, which
 * carries the same list inside the base entity.
 */
package com.xj.talkchatroom.retrofit.model.article;

import java.util.List;

public class NoBaseTagListResponse {

    private List<TagResponse> list;

    public List<TagResponse> getList() {
        return list;
    }

    public void setList(List<TagResponse> list) {
        this.list = list;
    }
}
