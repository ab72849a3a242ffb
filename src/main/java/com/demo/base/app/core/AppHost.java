/*
 * Contract for supplying the Android Application and whether the app runs in debug mode.
 */
package com.demo.base.app.core;

import android.app.Application;

public interface AppHost {

    Application getApplication();

    boolean isDebug();
}
