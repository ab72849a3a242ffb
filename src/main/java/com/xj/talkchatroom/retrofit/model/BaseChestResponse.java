/*
 * Wraps a list of NewChestResponse or of one of its subtypes.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.List;

public final class BaseChestResponse {
    private List<? extends NewChestResponse> list;

    /**
     * Returns the wildcard list through an unchecked cast, so each element reads as a
     * NewChestResponse. A null list comes back as null.
     */
    public final List<NewChestResponse> getList() {
        return (List<NewChestResponse>) this.list;
    }

    public final void setList(List<? extends NewChestResponse> list) {
        this.list = list;
    }
}
