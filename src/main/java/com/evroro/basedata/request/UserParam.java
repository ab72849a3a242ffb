/*
 * Holds one immutable user id; the no-argument constructor yields an empty id.
 */
package com.evroro.basedata.request;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class UserParam {
    private final String userId;

    public UserParam(String userId) {
        this.userId = userId;
    }

    /**
     * If bit 0 of mask is set (e.g. mask 1), userId is replaced with an empty string; mask 0 keeps
     * it.
     */
    public UserParam(String userId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userId);
    }

    public UserParam() {
        this(null, 1, null);
    }
}
