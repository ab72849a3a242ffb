/*
 * Mutable request with two strings that are never null: code starts as "share", and auth_token
 * starts empty until setAuth_token is called.
 */
package com.alrorix.model.user.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分享任务请求
 */
@Metadata
public final class TaskShareFriendReq {
    private String auth_token = "";
    private String code = "share";

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        // Both setters reject null, so neither field can become null after construction.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getAuth_token() {
        return this.auth_token;
    }

    public final void setAuth_token(String auth_token) {
        Intrinsics.checkNotNullParameter(auth_token, "<set-?>");
        this.auth_token = auth_token;
    }
}
