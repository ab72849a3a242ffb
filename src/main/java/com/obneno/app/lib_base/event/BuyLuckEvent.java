/*
 * Immutable carrier for a name and an image string, both fixed at construction and read through
 * getters; either may be null.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;

@Metadata
public final class BuyLuckEvent {
    private final String name;
    private final String img;

    public BuyLuckEvent(String name, String img) {
        this.name = name;
        this.img = img;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImg() {
        return this.img;
    }
}
