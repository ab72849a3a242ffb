/*
 * Immutable request holding only an int open_type, the same field BindThirdReq carries alongside
 * its code.
 */
package com.alrorix.model.user.req;

import kotlin.Metadata;

/**
 * 解绑第三方账号请求
 */
@Metadata
public final class UnbindThirdReq {
    private final int open_type;

    public UnbindThirdReq(int open_type) {
        this.open_type = open_type;
    }

    public final int getOpen_type() {
        return this.open_type;
    }
}
