/*
 * Wraps a list of reply posts, each a full ConfressPost; the class never assigns it, so it starts
 * null.
 */
package com.evroro.basedata.http.model.res.square.confress;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ConfressReplyBean {
    private List<ConfressPost> replies;

    public final List<ConfressPost> getReplies() {
        return replies;
    }
}
