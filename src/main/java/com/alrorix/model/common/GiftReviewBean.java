package com.alrorix.model.common;

import kotlin.Metadata;
import kotlin.jvm.b.l;

/**
 * Immutable gift entry: image, text and count are fixed when it is constructed, and there are no
 * setters.
 */
@Metadata
public final class GiftReviewBean {

    private final String img;
    private final String content;
    private final int count;

    public GiftReviewBean(String img, String content, int count) {
        l.g(img, "img");
        l.g(content, "content");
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
