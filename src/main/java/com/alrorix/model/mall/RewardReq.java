/*
 * Mutable request pairing a task_id with an auth_token. The no-argument constructor starts them at
 * -1 and an empty string, and both the main constructor and setAuth_token throw when the token is
 * null.
 */
package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RewardReq {

    private int task_id;
    private String auth_token;


    public RewardReq(int task_id, String auth_token) {
        Intrinsics.checkNotNullParameter(auth_token, "auth_token");
        this.task_id = task_id;
        this.auth_token = auth_token;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public RewardReq(int task_id, String auth_token, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given task_id and replaces the token with an empty string,
        // while mask 3 gives the same result as the no-argument constructor.
        this((mask & 1) != 0 ? -1 : task_id, (mask & 2) != 0 ? "" : auth_token);
    }

    public RewardReq() {
        this(-1, "");
    }

    public final int getTask_id() {
        return this.task_id;
    }

    public final void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public final String getAuth_token() {
        return this.auth_token;
    }

    public final void setAuth_token(String auth_token) {
        Intrinsics.checkNotNullParameter(auth_token, "<set-?>");
        this.auth_token = auth_token;
    }

}
