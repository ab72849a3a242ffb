/*
 * Immutable request holding one code string, which the constructor rejects with an exception when
 * null.
 */
package com.alrorix.model.login.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CancelCloseReq {

    private final String code;

    public CancelCloseReq(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

}
