/*
 * Immutable holder of a single integer type, stored with no range check.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class GetTeenageSuccessEvent {
    private final int type;

    public GetTeenageSuccessEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
