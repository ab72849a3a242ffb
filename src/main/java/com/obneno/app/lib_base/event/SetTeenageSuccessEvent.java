/*
 * Immutable holder of a single integer type, kept exactly as passed with no range check.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class SetTeenageSuccessEvent {
    private final int type;

    public SetTeenageSuccessEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
