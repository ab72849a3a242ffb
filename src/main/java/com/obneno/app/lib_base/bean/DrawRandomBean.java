/*
 * Holds one int room id; its single constructor requires the id, and setRoom_id can replace it
 * later.
 */
package com.obneno.app.lib_base.bean;

import kotlin.Metadata;

@Metadata
public final class DrawRandomBean {
    private int room_id;

    public DrawRandomBean(int room_id) {
        this.room_id = room_id;
    }

    public final int getRoom_id() {
        return this.room_id;
    }

    public final void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
