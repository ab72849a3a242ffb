package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.b.l;

@Metadata
public final class HwOrderBean {

    /**
     * Both fields start as "", not null, so the getters return "" before any setter runs.
     */
    private String realOrder = "";
    private String huaweiOrder = "";


    public final String getRealOrder() {
        return this.realOrder;
    }

    public final void setRealOrder(String realOrder) {
        l.g(realOrder, "<set-?>");
        this.realOrder = realOrder;
    }


    public final String getHuaweiOrder() {
        return this.huaweiOrder;
    }

    public final void setHuaweiOrder(String huaweiOrder) {
        l.g(huaweiOrder, "<set-?>");
        this.huaweiOrder = huaweiOrder;
    }
}
