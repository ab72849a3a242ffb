/*
 * Wraps one IcebreakerMainResponse in a final field, throwing at construction if it is null, and
 * hands back that same reference through getResponse.
 */
package com.obneno.app.lib_base.event;

import com.obneno.app.lib_base.bean.IcebreakerMainResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class IceResponEvent {
    private final IcebreakerMainResponse response;

    public IceResponEvent(IcebreakerMainResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.response = response;
    }

    public final IcebreakerMainResponse getResponse() {
        return this.response;
    }
}
