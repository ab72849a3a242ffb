/*
 * Immutable value holding a single boolean flag, fixed at construction and read back through
 * getShow.
 */
package com.netease.nim.uikit.event;

import kotlin.Metadata;

@Metadata
public final class HideStarEvent {
    private final boolean show;

    public HideStarEvent(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }
}
