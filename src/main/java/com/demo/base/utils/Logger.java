package com.demo.base.utils;

/**
 * Short name for LogUtils' debug and error lines.
 */
public class Logger {

    public static void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
