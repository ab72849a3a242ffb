/*
 * Immutable gift entry made of an image, a content string and a count. All three fields are final
 * and have getters only. The constructor rejects a null img or content, and count is stored
 * unchecked, so it can be any int, including zero or a negative value.
 */
package com.alrorix.model.common;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GiftReviewBean {

    private final String img;
    private final String content;
    private final int count;

    public GiftReviewBean(String img, String content, int count) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(content, "content");
        this.img = img;
        this.content = content;
        this.count = count;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getImg() {
        return this.img;
    }
}
