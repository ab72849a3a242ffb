/*
 * Gift-sending request built on BaseReq, carrying a gift id, a gift count, a room number and a
 * list of receiver guids. The receiver list starts as an empty ArrayList and its setter rejects
 * null, so the shown code never leaves it null.
 */
package com.obneno.app.lib_base.bean;

import com.evroro.basedata.http.model.base.BaseReq;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DramaSendGiftReq extends BaseReq {
    private String giftId;

    private int giftNumber;

    private int roomNumber;

    /**
     * getReceiveUserGuid hands back this same list object, so receivers can be added to it in
     * place without calling the setter.
     */
    private List<String> receiveUserGuid = new ArrayList();

    public final String getGiftId() {
        return this.giftId;
    }

    public final void setGiftId(String str) {
        this.giftId = str;
    }

    public final int getGiftNumber() {
        return this.giftNumber;
    }

    public final void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public final int getRoomNumber() {
        return this.roomNumber;
    }

    public final void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final List<String> getReceiveUserGuid() {
        return this.receiveUserGuid;
    }

    public final void setReceiveUserGuid(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.receiveUserGuid = list;
    }
}
