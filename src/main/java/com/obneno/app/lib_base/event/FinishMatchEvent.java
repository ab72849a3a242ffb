/*
 * Immutable holder of one room id; the constructor throws on a null roomId, so getRoomId never
 * returns null.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FinishMatchEvent {
    private final String roomId;

    public FinishMatchEvent(String roomId) {
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        this.roomId = roomId;
    }

    public final String getRoomId() {
        return this.roomId;
    }
}
