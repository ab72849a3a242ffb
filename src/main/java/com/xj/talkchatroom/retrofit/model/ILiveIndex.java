package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;

/**
 * Exposes an int index and a String uid to callers.
 */
@Metadata
public interface ILiveIndex {
    int getIndex();

    String getUid();

    /**
     * Whether the server has muted this seat; seats that carry no such flag are never muted.
     */
    default boolean isIs_muted() {
        return false;
    }
}
