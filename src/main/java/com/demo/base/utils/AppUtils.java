package com.demo.base.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the application for the shared getters and starts AndroidUtilCode with it.
 */
public class AppUtils {

    private static Application app;

    public static void init(Application application) {
        if (application == null) {
            return;
        }
        app = application;
        Utils.init(application);
    }

    /** The application given to init, or null before init. */
    public static Application getApp() {
        return app;
    }
}
