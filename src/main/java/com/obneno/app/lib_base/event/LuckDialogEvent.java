/*
 * Immutable pair of two strings, url and needAnimator. Both are null-checked in the constructor,
 * url first, so a null throws and names the first parameter that failed.
 */
package com.obneno.app.lib_base.event;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LuckDialogEvent {
    private final String url;
    private final String needAnimator;

    public LuckDialogEvent(String url, String needAnimator) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(needAnimator, "needAnimator");
        this.url = url;
        this.needAnimator = needAnimator;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getNeedAnimator() {
        return this.needAnimator;
    }
}
