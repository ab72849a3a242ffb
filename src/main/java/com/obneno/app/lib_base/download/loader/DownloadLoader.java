/*
 * Singleton entry point for downloads. init must run first to hand the Context to Aria, and
 * builder then starts a DownloadConfig.ConfigBuilder for each request.
 */
package com.obneno.app.lib_base.download.loader;

import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.obneno.app.lib_base.download.config.DownloadConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DownloadLoader {

    public static final DownloadLoader INSTANCE = new DownloadLoader();

    private DownloadLoader() {
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        // A null context throws here, before Aria is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        // Aria needs this before any Aria.download call made through the builders.
        Aria.init(context);
    }

    /**
     * 构造请求
     */
    public static DownloadConfig.ConfigBuilder builder(Object context) {
        return new DownloadConfig.ConfigBuilder(context);
    }

    public static final String TAG = "DownloadLoader";
}
