/*
 * Keeps the app's night-mode choice in a private SharedPreferences file and applies it through
 * AppCompatDelegate. init reads the saved mode at startup and sets it as the default. The
 * apply*Mode methods set a new default and then save it, so the next init restores it. isDarkMode
 * asks the current configuration when the saved choice is follow-system, and applyViewDayMode uses
 * it to turn off forced dark on views from Android 10.
 */
package com.obneno.app.lib_base.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 深色模式工具类
 */
public final class DarkModeUtils {

    /**
     * 获取当前 SP
     */
    public static final String KEY_CURRENT_MODEL = "night_mode_state_sp";

    public static final DarkModeUtils INSTANCE = new DarkModeUtils();

    private DarkModeUtils() {
    }

    private int getNightModel(@NotNull Context context) {
        // The file name and the key are the same string. With nothing saved this yields
        // MODE_NIGHT_NO, so a fresh install starts in day mode.
        return context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE).getInt(KEY_CURRENT_MODEL, AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void setNightModel(@NotNull Context context, int currentModel) {
        // apply() writes asynchronously: later reads see the new value at once from memory, but
        // the file may not yet be on disk.
        context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_CURRENT_MODEL, currentModel)
                .apply();
    }

    /**
     * 首次加载
     */
    public static void init(@NotNull Application application) {
        int currentModel = INSTANCE.getNightModel(application);
        AppCompatDelegate.setDefaultNightMode(currentModel);
    }

    /**
     * 开启夜间模式
     */
    public static void applyNightMode(@NotNull Context context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        INSTANCE.setNightModel(context, AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * 关闭夜间模式
     */
    public static void applyDayMode(@NotNull Context context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        INSTANCE.setNightModel(context, AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Unlike the other apply methods this is an instance method, so callers reach it through
     * INSTANCE.
     */
    public final void applySystemMode(@NotNull Context context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        setNightModel(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * 夜间模式是否打开
     */
    public static boolean isDarkMode(@NotNull Context context) {
        int currentModel = INSTANCE.getNightModel(context);
        if (currentModel == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // Example: a uiMode of 0x21 masked with UI_MODE_NIGHT_MASK (0x30) gives 0x20, which
            // equals UI_MODE_NIGHT_YES, so the method returns true.
            int currentNightMode = context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;  // 获取当前是否夜间模式
            //等于夜间模式为 true
            return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
        } else {
            // Any saved mode other than YES or follow-system, including MODE_NIGHT_NO, gives
            // false.
            return currentModel == AppCompatDelegate.MODE_NIGHT_YES;
        }
    }


    /**
     * 开启指定 View 自身日间模式
     * <p>
     * Android 10 及以上
     */
    public static void applyViewDayMode(@Nullable View view) {
        if (view != null && DarkModeUtils.isDarkMode(view.getContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.setForceDarkAllowed(false);
            }
        }
    }

    /**
     * 开启指定 Views 自身日间模式
     */
    public static void applyViewDayMode(@NotNull View... views) {
        // Each element is null-checked, but the array itself is not. A call with a single View
        // binds to the non-varargs overload above instead.
        for (View v : views) {
            if (v != null && DarkModeUtils.isDarkMode(v.getContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    v.setForceDarkAllowed(false);
                }
            }
        }
    }
}
