/*
 * Pairs an index fixed at construction with a list of NewVoteBean entries. The list is null until
 * setData stores it, and it is kept by reference.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import java.util.List;

public final class MainNewVoteBean {
    private final int mainIdx;
    private List<NewVoteBean> data;
    public MainNewVoteBean(int mainIdx){
        this.mainIdx=mainIdx;
    }

    public final int getMainIdx() {
        return mainIdx;
    }

    public final List<NewVoteBean> getData() {
        return data;
    }

    public final void setData(List<NewVoteBean> data) {
        this.data=data;
    }
}
