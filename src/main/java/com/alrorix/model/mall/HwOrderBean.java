/*
 * Mutable pair of order strings, realOrder and huaweiOrder, both starting as empty strings. Their
 * setters throw on null, so the setters cannot replace either value with null.
 */
package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HwOrderBean {

    private String realOrder = "";
    private String huaweiOrder = "";


    public final String getRealOrder() {
        return this.realOrder;
    }

    public final void setRealOrder(String realOrder) {
        Intrinsics.checkNotNullParameter(realOrder, "<set-?>");
        this.realOrder = realOrder;
    }


    public final String getHuaweiOrder() {
        return this.huaweiOrder;
    }

    public final void setHuaweiOrder(String huaweiOrder) {
        Intrinsics.checkNotNullParameter(huaweiOrder, "<set-?>");
        this.huaweiOrder = huaweiOrder;
    }
}
