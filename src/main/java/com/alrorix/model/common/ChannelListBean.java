/*
 * Response type that adds a list of ForestChannelBean entries to BaseResponse. The list has no
 * initializer, so it stays null until setList is called.
 */
package com.alrorix.model.common;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ChannelListBean extends BaseResponse {

    private List<ForestChannelBean> list;

    public final List<ForestChannelBean> getList() {
        return this.list;
    }

    public final void setList(List<ForestChannelBean> list) {
        this.list = list;
    }
}
