/*
 * Response extending BaseResponse that exposes a list of bag items and a list of Menu entries.
 * Neither has a setter, so both stay null unless something outside this class fills them.
 */
package com.alrorix.model.mall;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class BagListBean extends BaseResponse {

    private List<BagListItemBean> list;
    private List<Menu> menu;

    public final List<BagListItemBean> getList() {
        return this.list;
    }

    public final List<Menu> getMenu() {
        return this.menu;
    }
}
