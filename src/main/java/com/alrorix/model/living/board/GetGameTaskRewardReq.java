/*
 * Immutable request pairing an int task_id with a non-null auth_token.
 */
package com.alrorix.model.living.board;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GetGameTaskRewardReq {
    private final String auth_token;
    private final int task_id;

    public final String getAuth_token() {
        return this.auth_token;
    }

    public final int getTask_id() {
        return this.task_id;
    }

    /**
     * Takes task_id first and auth_token second, the reverse of the field declaration order. A
     * null token throws before either field is set.
     */
    public GetGameTaskRewardReq(int task_id, String auth_token) {
        Intrinsics.checkNotNullParameter(auth_token, "auth_token");
        this.task_id = task_id;
        this.auth_token = auth_token;
    }
}
