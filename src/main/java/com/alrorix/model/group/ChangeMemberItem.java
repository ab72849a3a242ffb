/*
 * Immutable pair of a member name, rejected if null at construction, and an integer position, both
 * readable only through getters.
 */
package com.alrorix.model.group;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ChangeMemberItem {
    private final String name;
    private final int position;

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public ChangeMemberItem(String name, int position) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.position = position;
    }
}
