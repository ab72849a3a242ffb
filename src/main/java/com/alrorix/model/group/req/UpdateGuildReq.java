/*
 * Holds the fields of a guild update as immutable values: the same name, logo, tags, desc and
 * notice as CreateGuildReq, but with no use_card flag. The constructor throws on any null argument
 * before it assigns a field.
 */
package com.alrorix.model.group.req;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class UpdateGuildReq {
    private final String desc;
    private final String logo;
    private final String name;
    private final String notice;
    private final List<String> tags;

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

    /**
     * Arguments come as name, logo, tags, desc, notice. The tags list is kept by reference, so
     * later changes the caller makes to it are visible through getTags.
     */
    public UpdateGuildReq(String name, String logo, List<String> tags, String desc, String notice) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(notice, "notice");
        this.name = name;
        this.logo = logo;
        this.tags = tags;
        this.desc = desc;
        this.notice = notice;
    }
}
