/*
 * Mutable pair of a show flag and an integer height, both set in the constructor and changeable
 * afterwards through setters, so every receiver holding the same instance sees later changes.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class GameGiftShowEvent {
    private boolean show;
    private int height;

    public GameGiftShowEvent(boolean show, int height) {
        this.show = show;
        this.height = height;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final void setShow(boolean show) {
        this.show = show;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
