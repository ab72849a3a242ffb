/*
 * Immutable request holding a code and an int open_type, both fixed at construction.
 */
package com.alrorix.model.user.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 绑定第三方账号请求
 */
@Metadata
public final class BindThirdReq {
    private final String code;
    private final int open_type;

    public BindThirdReq(String code, int open_type) {
        // Throws on a null code before any field is set; open_type is a primitive, so it can never
        // be null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.open_type = open_type;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getOpen_type() {
        return this.open_type;
    }
}
