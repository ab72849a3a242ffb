/*
 * Immutable holder of an integer count, stored without bounds checks, so negative values pass.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class RedChangeEvent {
    private final int count;

    public RedChangeEvent(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}
