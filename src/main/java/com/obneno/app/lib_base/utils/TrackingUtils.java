package com.obneno.app.lib_base.utils;

import android.content.Context;
import android.util.Log;

/**
 * Install / register / login attribution events. The attribution SDK is not part of this build:
 * the events are only written to the log, keyed with the device OAID given to initTracking.
 */
public class TrackingUtils {
    private static final String TAG = "TrackingUtils";
    private static String sOaid;
    private static boolean sInit;

    public static void initTracking(Context context, String oaid) {
        sOaid = oaid;
        sInit = true;
        Log.i(TAG, "init oaid=" + oaid);
    }

    public static void registerTracking(String userId) {
        track("register", userId);
    }

    public static void loginTracking(String userId) {
        track("login", userId);
    }

    private static void track(String event, String userId) {
        if (!sInit) {
            return;
        }
        Log.i(TAG, event + " user=" + userId + " oaid=" + sOaid);
    }
}
