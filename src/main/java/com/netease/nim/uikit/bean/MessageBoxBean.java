/*
 * Holds the list of message box rows, each a MessageBoxListBean.
 */
package com.netease.nim.uikit.bean;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class MessageBoxBean {

    private List<MessageBoxListBean> list;

    public final List<MessageBoxListBean> getList() {
        return list;
    }

    public final void setList(List<MessageBoxListBean> list) {
        this.list = list;
    }

}
