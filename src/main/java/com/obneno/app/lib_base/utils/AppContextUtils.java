package com.obneno.app.lib_base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context for code that has no Context of its own (detached fragments,
 * singletons). init() is called from the Application; before that the utilcode app is used.
 */
public class AppContextUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            sContext = Utils.getApp();
        }
        return sContext;
    }
}
