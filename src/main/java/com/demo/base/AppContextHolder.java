package com.demo.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no Context at hand. The application sets it
 * first thing in onCreate through {@code AppContextHolder.instance.setBaseContext(this)}.
 */
public class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();

    /** The application context; null until setBaseContext has run. */
    public static Context context;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    /**
     * Keeps the application context of the given context.
     */
    public void setBaseContext(Context base) {
        if (base == null) {
            return;
        }
        Context app = base.getApplicationContext();
        context = app != null ? app : base;
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return context instanceof Application ? (Application) context : null;
    }
}
