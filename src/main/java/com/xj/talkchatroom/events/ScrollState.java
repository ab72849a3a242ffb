/*
 * Holds one boolean scroll flag, which can only be read through isScroll.
 */
package com.xj.talkchatroom.events;

public final class ScrollState {

    private boolean scroll;

    public final boolean isScroll() {
        return this.scroll;
    }
}
