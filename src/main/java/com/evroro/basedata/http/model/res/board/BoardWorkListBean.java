package com.evroro.basedata.http.model.res.board;

import com.evroro.basedata.http.model.res.base.BasePageResData;

import java.util.List;

public final class BoardWorkListBean extends BasePageResData {

    /**
     * The item list is null until it is set, so check it before iterating.
     */
    private List<BoardWorkItemBean> workItemList;

    public final List<BoardWorkItemBean> getWorkItemList() {
        return this.workItemList;
    }

    public final void setWorkItemList(List<BoardWorkItemBean> workItemList) {
        this.workItemList = workItemList;
    }

}
