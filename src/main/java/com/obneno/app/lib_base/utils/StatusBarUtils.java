/*
 * Adjusts an activity window's status bar. translucent makes the bar transparent and lays the
 * content out beneath it. The light and dark mode methods flip only the light-status-bar flag and
 * keep the other system UI flags. getStatusbarHeight reads the platform dimension, so callers can
 * pad content that now sits under the bar. Each activity method does nothing for a null activity.
 */
package com.obneno.app.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: see-through bar over the content, dark or light icons, bar height.
 */
public class StatusBarUtils {

    /** draws the content under a transparent status bar */
    public static void translucent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent-status flag would make the system draw its own tinted bar instead of the
        // colour set below, so it is cleared and the window is told to draw the bar background
        // itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** dark icons, for light backgrounds */
    public static void setStatusBarLightMode(Activity activity) {
        // The light-status-bar flag exists only from API 23 (M); older systems keep their default
        // icons.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** light icons, for dark backgrounds */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusbarHeight(Context context) {
        // Looked up by name in the android package, so a missing resource returns 0 instead of
        // throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
