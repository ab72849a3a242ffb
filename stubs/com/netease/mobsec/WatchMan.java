// Stand-in for NetEase Yidun mobsec (com.netease.mobsec, the WatchMan anti-fraud device token; not served): WatchMan. Nothing is collected or sent: init
// reports success, and getTokenAsync answers (on the main thread) with a token made on this device, one per run
// (the stand-in backend takes any token), code 200.
package com.netease.mobsec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class WatchMan {
    public static final int CODE_OK = 200;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String TOKEN = "standin-" + UUID.randomUUID();
    private static String productId;
    private static boolean seniorCollect;

    private WatchMan() {
    }

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        WatchMan.productId = productId;
        if (callback != null) MAIN.post(() -> callback.onResult(CODE_OK, "init success"));
    }

    public static void setSeniorCollectStatus(boolean status) {
        seniorCollect = status;
    }

    public static void getTokenAsync(int timeoutMs, GetTokenCallback callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(CODE_OK, "ok", TOKEN));
    }
}
