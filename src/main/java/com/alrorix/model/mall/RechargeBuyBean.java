/*
 * Immutable recharge option pairing an int id and an int icon with a title. The constructor throws
 * on a null title before assigning any field.
 */
package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RechargeBuyBean {

    private final int id;
    private final int icon;
    private final String title;

    public RechargeBuyBean(int id, int icon, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
