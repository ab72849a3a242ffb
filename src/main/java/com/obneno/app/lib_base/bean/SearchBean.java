/*
 * Immutable holder for a single integer id set at construction.
 */
package com.obneno.app.lib_base.bean;

public final class SearchBean {
    private final int id;
    public SearchBean(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
