/*
 * Immutable response extending BaseResponse that carries a list of GroupMemberItemBean entries. It
 * also holds three current counts (elites, members, vices) and their matching max_ limits. All
 * seven values are set by the single constructor and exposed only through getters, and nothing
 * here compares a count with its limit.
 */
package com.alrorix.model.group;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GroupMemberListBean extends BaseResponse {
    private final int elites;
    private final List<GroupMemberItemBean> list;
    private final int max_elites;
    private final int max_members;
    private final int max_vices;
    private final int members;
    private final int vices;

    public final int getElites() {
        return this.elites;
    }

    public final List<GroupMemberItemBean> getList() {
        return this.list;
    }

    public final int getMax_elites() {
        return this.max_elites;
    }

    public final int getMax_members() {
        return this.max_members;
    }

    public final int getMax_vices() {
        return this.max_vices;
    }

    public final int getMembers() {
        return this.members;
    }

    public final int getVices() {
        return this.vices;
    }

    /**
     * Only list is null-checked; the reference is stored as passed, not copied.
     */
    public GroupMemberListBean(int elites, List<GroupMemberItemBean> list, int max_elites, int max_members, int max_vices, int members, int vices) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.elites = elites;
        this.list = list;
        this.max_elites = max_elites;
        this.max_members = max_members;
        this.max_vices = max_vices;
        this.members = members;
        this.vices = vices;
    }
}
