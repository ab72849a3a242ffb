/*
 * Adds a list of SignalRedPacketBean entries to the fields inherited from BaseResponse; the list
 * stays null until it is set.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LivingRedPackListBean extends BaseResponse {
    List<SignalRedPacketBean> list;

    public List<SignalRedPacketBean> getList() {
        return list;
    }

    public void setList(List<SignalRedPacketBean> list) {
        this.list = list;
    }
}
