/*
 * Wraps one DramaPropPresentResponse; construction throws when it is null, so getData always
 * returns the non-null reference that was passed in.
 */
package com.obneno.app.lib_base.event;

import com.obneno.app.lib_base.bean.DramaPropPresentResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GuardSendSuccessEvent {
    private final DramaPropPresentResponse data;

    public GuardSendSuccessEvent(DramaPropPresentResponse data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    public final DramaPropPresentResponse getData() {
        return this.data;
    }
}
