package com.alrorix.model.common;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.i;

/**
 * Response wrapper. list holds the channel items and is null until set.
 */
@i
public final class ChannelListBean extends BaseResponse {

    private List<ForestChannelBean> list;

    public final List<ForestChannelBean> getList() {
        return this.list;
    }

    public final void setList(List<ForestChannelBean> list) {
        this.list = list;
    }
}
