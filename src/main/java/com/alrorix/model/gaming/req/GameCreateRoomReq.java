/*
 * Request with a mutable mode and password and a season fixed at construction. Both constructors
 * end in the three-argument one, which rejects a null password.
 */
package com.alrorix.model.gaming.req;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GameCreateRoomReq {
    private int mode;
    private String password;
    private final int season;

    public final int getMode() {
        return this.mode;
    }

    public final String getPassword() {
        return this.password;
    }

    public final int getSeason() {
        return this.season;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public GameCreateRoomReq(int mode, String password, int season) {
        Intrinsics.checkNotNullParameter(password, "password");

        this.mode = mode;
        this.password = password;
        this.season = season;
    }

    // default-argument constructor: bit 0 of the mask selects the default mode -1
    public GameCreateRoomReq(int mode, String password, int season, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask counts: mask 1 or 3 gives mode -1, while mask 0 or 2 keeps the mode
        // passed in, so mode 4 with mask 2 stays 4. The marker argument is never read.
        this((mask & 1) != 0 ? -1 : mode, password, season);
    }
}
