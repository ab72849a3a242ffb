/*
 * Wraps a failed request's cause as a checked exception that carries a result code and a message
 * for display.
 */
package com.obneno.app.lib_base.base.exception;

import android.text.TextUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ResponseThrowableKit extends Exception {
    public String msg = "";
    public String uid = "";
    public int result;


    public ResponseThrowableKit(Throwable throwable, int result) {
        super(throwable);
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Uses a fixed failure message when the cause's message is null or empty.
        this.msg = TextUtils.isEmpty((CharSequence) throwable.getMessage()) ? "请求失败了" : throwable.getMessage();
        this.result = result;
    }

}
