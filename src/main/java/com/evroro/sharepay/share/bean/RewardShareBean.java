/*
 * Immutable pair of an image and a title for a reward share entry, both checked non-null at
 * construction and fixed afterwards.
 */
package com.evroro.sharepay.share.bean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RewardShareBean {
    private final String image;
    private final String title;

    public RewardShareBean(String image, String title) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        this.image = image;
        this.title = title;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }
}
