/*
 * Sends debug and error messages to android.util.Log; the one-argument forms use the fixed tag,
 * and String.valueOf turns a null message into the text "null".
 */
package com.obneno.app.lib_base.utils;

import android.util.Log;

/**
 * Log shortcuts with a default tag.
 */
public class LogUtil {
    private static final String TAG = "lib_base";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
