package com.demo.base.utils;

import android.util.Log;

/**
 * Logcat helpers of the app's own code. Each call writes one line with android.util.Log; a null
 * message is written as "null". The one-argument forms use {@link #TAG}.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    private static String tag(String tag) {
        return tag == null || tag.length() == 0 ? TAG : tag;
    }

    public static void v(String tag, String msg) {
        Log.v(tag(tag), text(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag(tag), text(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), text(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), text(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag(tag), text(msg), tr);
    }

    /** Same as {@link #d(String, String)}. */
    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    /** Same as {@link #e(String, String)}. */
    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /** Debug line with the default tag. */
    public static void log(String msg) {
        d(TAG, msg);
    }

    /** Debug line with the given tag. */
    public static void printLog(String tag, String msg) {
        d(tag, msg);
    }
}
