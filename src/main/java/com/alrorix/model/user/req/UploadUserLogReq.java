/*
 * Immutable request pairing a url with an extra string, both required and set once at
 * construction.
 */
package com.alrorix.model.user.req;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 上传用户日志请求
 * url：日志地址
 * extra：额外信息
 */
@Metadata
public final class UploadUserLogReq {
    private final String extra;
    private final String url;

    public UploadUserLogReq(String url, String extra) {
        // url is checked before extra, so when both are null the failure names url.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.url = url;
        this.extra = extra;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getUrl() {
        return this.url;
    }
}
