/*
 * Response extending BaseResponse with one final guild_id, which the no-argument constructor fixes
 * at -1 and no setter can change.
 */
package com.alrorix.model.group;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;

@Metadata
public final class GroupIdBean extends BaseResponse {
    private final int guild_id;

    public GroupIdBean() {
        guild_id = -1;
    }

    public final int getGuild_id() {
        return this.guild_id;
    }
}
