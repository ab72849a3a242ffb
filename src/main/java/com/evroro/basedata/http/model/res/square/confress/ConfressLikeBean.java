/*
 * Wraps a list of ConfressPost like entries; nothing here assigns it, so getPostLikes returns null
 * until it is filled.
 */
package com.evroro.basedata.http.model.res.square.confress;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ConfressLikeBean {
    private List<ConfressPost> postLikes;

    public final List<ConfressPost> getPostLikes() {
        return postLikes;
    }
}
