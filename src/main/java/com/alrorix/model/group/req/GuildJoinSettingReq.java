/*
 * Carries two mutable int join settings, open_join and auto_audit, which are set through the
 * two-argument constructor or the setters.
 */
package com.alrorix.model.group.req;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class GuildJoinSettingReq {
    private int auto_audit;
    private int open_join;

    public GuildJoinSettingReq() {
        // Mask 3 sets both bit 1 and bit 2, so the zeros passed here are ignored and both fields
        // start at -1.
        this(0, 0, 3, null);
    }

    public final int getOpen_join() {
        return this.open_join;
    }

    public final void setOpen_join(int open_join) {
        this.open_join = open_join;
    }

    public final int getAuto_audit() {
        return this.auto_audit;
    }

    public final void setAuto_audit(int auto_audit) {
        this.auto_audit = auto_audit;
    }

    /**
     * Assigns both values as given, with no range checks.
     */
    public GuildJoinSettingReq(int open_join, int auto_audit) {
        this.open_join = open_join;
        this.auto_audit = auto_audit;
    }

    // Default-argument constructor: unset values in the mask become -1
    public /* synthetic */ GuildJoinSettingReq(int open_join, int auto_audit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : open_join, (mask & 2) != 0 ? -1 : auto_audit);
    }
}
