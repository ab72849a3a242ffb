/*
 * Request body that holds a single content string. Both the constructor and the setter reject null
 * through Kotlin's null checks, so content is never null.
 */
package com.alrorix.model.common;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class BroadcastGameMessageReq {

    private String content;

    public BroadcastGameMessageReq(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }
}
