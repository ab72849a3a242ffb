/*
 * Wraps a single ConfressPost; nothing here assigns it, so getPost returns null until it is
 * filled.
 */
package com.evroro.basedata.http.model.res.square.confress;

import kotlin.Metadata;

@Metadata
public final class ConfressPostBean {
    private ConfressPost post;

    public final ConfressPost getPost() {
        return post;
    }
}
