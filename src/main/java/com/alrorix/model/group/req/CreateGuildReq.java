/*
 * Holds the fields of a guild-creation request as immutable values that are set once in the
 * constructor and exposed through getters. The constructor throws on a null name, logo, tags, desc
 * or notice before it assigns any field, so every instance carries non-null strings and a non-null
 * list.
 */
package com.alrorix.model.group.req;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CreateGuildReq {
    private final String desc;
    private final String logo;
    private final String name;
    private final String notice;
    private final List<String> tags;
    private final boolean use_card;

    public final boolean getUse_card() {
        return this.use_card;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getNotice() {
        return this.notice;
    }

    public CreateGuildReq(boolean use_card, String name, String logo, List<String> tags, String desc, String notice) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(notice, "notice");
        this.use_card = use_card;
        this.name = name;
        this.logo = logo;
        // The list is stored by reference and not copied, so later changes the caller makes to it
        // show through getTags.
        this.tags = tags;
        this.desc = desc;
        this.notice = notice;
    }
}
