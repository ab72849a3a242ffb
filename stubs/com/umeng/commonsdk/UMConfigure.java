// Stand-in for UMeng's common SDK (com.umeng.umsdk:common): UMConfigure. The served classes are built for Android's
// runtime only (the JVM refuses their bytecode), and no UMeng service is reachable here: the set-up calls only record
// what they were given, and a device OAID is not available (getOaid answers "", as on a device without one).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static volatile boolean logEnabled;
    private static volatile boolean initialized;
    private static volatile String appKey;
    private static volatile String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
