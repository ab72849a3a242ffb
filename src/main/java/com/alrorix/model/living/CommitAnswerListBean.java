/*
 * Wraps a non-null list of CommitAnswerBean. The constructor throws on null and stores the list by
 * reference, so later edits to it stay visible.
 */
package com.alrorix.model.living;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CommitAnswerListBean {
    private final List<CommitAnswerBean> list;

    public final List<CommitAnswerBean> getList() {
        return this.list;
    }

    public CommitAnswerListBean(List<CommitAnswerBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }
}
