/*
 * Immutable request carrying an int user_id, an int type and a required content string, all set at
 * construction.
 */
package com.alrorix.model.user.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RelationApplyReq {
    private final String content;
    private final int type;
    private final int user_id;

    /**
     * The parameter order is user_id, type, content; because user_id and type are both int,
     * swapping them compiles without error.
     */
    public RelationApplyReq(int user_id, int type, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.user_id = user_id;
        this.type = type;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getType() {
        return this.type;
    }

    public final int getUser_id() {
        return this.user_id;
    }
}
