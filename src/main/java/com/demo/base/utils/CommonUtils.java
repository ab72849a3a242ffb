package com.demo.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.demo.base.AppContextHolder;

/**
 * Error logging and short toasts for code without a screen at hand.
 */
public class CommonUtils {

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }

    /** Shows a short toast on the main thread; empty text shows nothing. */
    public static void toast(final String msg) {
        if (TextUtils.isEmpty(msg) || AppContextHolder.context == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
