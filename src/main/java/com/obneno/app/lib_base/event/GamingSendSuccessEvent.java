/*
 * Immutable record of an id plus four integers: countDown, remainCent, remainCoin and
 * remainGiftCount. Only the id is null-checked, throwing when null; the integers are stored
 * without validation, so zero or negative values reach whoever reads them unchanged.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GamingSendSuccessEvent {
    private final String id;
    private final int countDown;
    private final int remainCent;
    private final int remainCoin;
    private final int remainGiftCount;

    public GamingSendSuccessEvent(String id, int countDown, int remainCent, int remainCoin, int remainGiftCount) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.countDown = countDown;
        this.remainCent = remainCent;
        this.remainCoin = remainCoin;
        this.remainGiftCount = remainGiftCount;
    }

    public final String getId() {
        return this.id;
    }

    public final int getCountDown() {
        return this.countDown;
    }

    public final int getRemainCent() {
        return this.remainCent;
    }

    public final int getRemainCoin() {
        return this.remainCoin;
    }

    public final int getRemainGiftCount() {
        return this.remainGiftCount;
    }
}
