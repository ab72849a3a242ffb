/*
 * Carries a room id, user id and gift id, two integers named all and count, and a bagOnly flag.
 * The three strings are null-checked in order roomId, userId, giftId before any field is assigned,
 * so a null throws and names the first offending parameter.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GamingGiftDialogEvent {
    private final String roomId;
    private final String userId;
    private final int all;
    private final String giftId;
    private final int count;
    /**
     * Only mutable field; every other value is final and fixed by the constructor.
     */
    private boolean bagOnly;

    public GamingGiftDialogEvent(String roomId, String userId, int all, String giftId, int count, boolean bagOnly) {
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(giftId, "giftId");
        this.roomId = roomId;
        this.userId = userId;
        this.all = all;
        this.giftId = giftId;
        this.count = count;
        this.bagOnly = bagOnly;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getAll() {
        return this.all;
    }

    public final String getGiftId() {
        return this.giftId;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getBagOnly() {
        return this.bagOnly;
    }

    public final void setBagOnly(boolean bagOnly) {
        this.bagOnly = bagOnly;
    }
}
