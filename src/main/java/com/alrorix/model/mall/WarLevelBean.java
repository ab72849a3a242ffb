/*
 * Immutable level entry pairing an int level with a name. The constructor throws on a null name,
 * and there are no setters, so both values are fixed after construction.
 */
package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WarLevelBean {

    private final int level;
    private final String name;

    public WarLevelBean(int level, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.level = level;
        this.name = name;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }
}
