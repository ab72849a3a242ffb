/*
 * Holds a list of BroadcastMessageResponse items; the field stays null until setList is called.
 */
package com.obneno.app.lib_base.bean;

import java.util.List;

public class BroadcastMessageListBean {
    List<BroadcastMessageResponse> list;

    public List<BroadcastMessageResponse> getList() {
        return list;
    }

    public void setList(List<BroadcastMessageResponse> list) {
        this.list = list;
    }
}
