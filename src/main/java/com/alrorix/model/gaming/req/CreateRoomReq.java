/*
 * Request holding one mutable mode integer, which is -1 when the object is built with no
 * arguments.
 */
package com.alrorix.model.gaming.req;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class CreateRoomReq {
    private int mode;

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public CreateRoomReq(int mode) {
        this.mode = mode;
    }

    // default-argument constructor: bit 0 of the mask selects the default mode -1
    public CreateRoomReq(int mode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : mode);
    }

    /**
     * Passes mask 1, so the delegated test (1 & 1) != 0 is true and the placeholder 0 is replaced
     * by -1.
     */
    public CreateRoomReq() {
        this(0, 1, null);
    }
}
