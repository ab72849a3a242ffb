/*
 * Applies one of three StatusBarStyle modes to a window. On API 21 and above, it replaces the
 * decor view's system UI flags and makes the window draw the bar backgrounds. On API 19 and 20,
 * every style sets the same translucent status and navigation flags. Below API 19, or for any
 * other style value, the window is left unchanged.
 */
package com.demo.base.utils;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.demo.base.statusbar.StatusBarStyle;

public class StatusBarUtils2 {

    public static void applyStatusBarStyle(StatusBarStyle style, Window window) {


        // Hides both the status bar and the navigation bar on API 21 and above. The status bar
        // color is not set in this branch.
        if (StatusBarStyle.NO_SYSTEM_BAR == style) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    View decorView = window.getDecorView();
                    // 内容延伸到系统栏下，同时隐藏状态栏和导航栏
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // 由窗口绘制系统栏背景
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else {
                    // On API 19 and 20 the bars are made translucent rather than hidden, so this
                    // style does not hide anything on those versions.
                    WindowManager.LayoutParams winParams = window.getAttributes();
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    window.setAttributes(winParams);
                }

            }
        } else if (StatusBarStyle.BLACK_SYSTEM_BAR == style) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect only from API 23; on API 21 and
                    // 22, the icons keep their default light color.
                    View decorView = window.getDecorView();
                    // 内容延伸到状态栏下，状态栏仍在，状态栏使用深色图标
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    // 由窗口绘制系统栏背景
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    //  状态栏背景色变透明
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    WindowManager.LayoutParams winParams = window.getAttributes();
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    window.setAttributes(winParams);
                }

            }
        } else if (StatusBarStyle.WHITE_SYSTEM_BAR == style) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // Differs from BLACK_SYSTEM_BAR only by omitting the light-status-bar flag, so
                    // the status bar icons stay light.
                    View decorView = window.getDecorView();
                    // 内容延伸到状态栏下，状态栏仍在
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    // 由窗口绘制系统栏背景
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    //  状态栏背景色变透明
                    window.setStatusBarColor(Color.TRANSPARENT);


                } else {
                    WindowManager.LayoutParams winParams = window.getAttributes();
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    window.setAttributes(winParams);
                }

            }
        }
    }

}
