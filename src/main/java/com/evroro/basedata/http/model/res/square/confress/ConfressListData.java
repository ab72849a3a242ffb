/*
 * Wraps a list of posts; nothing in the class assigns it, so getPosts returns null until it is
 * filled.
 */
package com.evroro.basedata.http.model.res.square.confress;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ConfressListData {
    private List<ConfressPost> posts;

    public final List<ConfressPost> getPosts() {
        return posts;
    }
}
