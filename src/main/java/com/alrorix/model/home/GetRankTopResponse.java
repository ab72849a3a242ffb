/*
 * Adds to BaseResponse a mutable string list that is null until setList runs and is stored and
 * returned by reference.
 */
package com.alrorix.model.home;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class GetRankTopResponse extends BaseResponse {
    private List<String> list;

    public final List<String> getList() {
        return this.list;
    }

    public final void setList(List<String> list) {
        this.list = list;
    }
}
