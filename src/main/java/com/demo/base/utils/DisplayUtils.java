/*
 * Screen-size, density and status-bar helpers that read metrics from the WindowManager or from
 * resources. Most results are kept in static fields so later calls skip the system lookup. The
 * no-argument variants get the application context from AppInitializer, so that singleton must be
 * initialised first. Two dp-to-pixel conversions are offered: dpToPix truncates and dip2px rounds
 * to nearest.
 */
package com.demo.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.demo.base.app.AppInitializer;

public class DisplayUtils {

    /**
     * Width in pixels from the first lookup; 0 means not yet computed.
     */
    private static int screenWidthCache;

    private static int screenHeightCache;
    /**
     * volatile so a height stored by one thread is visible to the others; 0 means not yet
     * computed.
     */
    private static volatile int realScreenHeightCache;


    //------------status------------
    private static int statusBarHeightCache;
    //------------density------------
    private static float density = -1.0F;
    //------------density------------

    private static String[] textList = {
        "来啊~快活啊~",
        "来不及解释了，快上车！",
        "现在我只想做个好人",
        "人生呐，如梦啊～",
        "真相只有一个",
        "小哥哥小姐姐看这里",
        "对不起，森派",
        "人生如戏，全靠演技",
        "脱下虚伪假面好好说话",
    };

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        // Once stored, this width is returned for any context passed in, even if the display's
        // metrics change later.
        if (screenWidthCache > 0) {
            return screenWidthCache;
        }
        WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidthCache = outMetrics.widthPixels;
        return outMetrics.widthPixels;
    }

    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidth(AppInitializer.getInstance().getApplication());
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return int
     */
    public static int getScreenHeight(Context context) {
        if (screenHeightCache > 0) {
            return screenHeightCache;
        }
        WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * 获取屏幕真实高度，结果会被缓存
     *
     * @param context
     * @return
     */
    public static int getRealScreenHeight(Context context) {
        //版本低于4.2时退回到getScreenHeight(context)
        if (Build.VERSION.SDK_INT < 17)
            return getScreenHeight(context);
        // Only the path through getRealSize stores its result; the fallback paths return without
        // caching, so a later call tries again.
        if (realScreenHeightCache == 0) {
            WindowManager wm;
            if (context != null) {
                wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            } else {
                wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            Display display;
            if (wm == null) {
                return getScreenHeight(context);
            } else {
                display = wm.getDefaultDisplay();
            }
            Point realSize = new Point();
            // getRealSize needs API 17 and reports the full display size, which can exceed the
            // metrics height used by getScreenHeight.
            display.getRealSize(realSize);
            realScreenHeightCache = realSize.y;
        }
        return realScreenHeightCache;
    }

    public static int getScreenHeight() {
        return DisplayUtils.getScreenHeight(AppInitializer.getInstance().getApplication());
    }

    /**
     * 切换软键盘的显示状态
     *
     * @param et
     */
    public static final void toggleSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown; HIDE_NOT_ALWAYS leaves
        // it open if it was shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public static int dpToPix(float dp, Context context) {
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }


    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int dip2px(float dipValue) {
        // Reads the application's density once and reuses it on every later call.
        if (density < 0) {
            density = AppInitializer.getInstance().getApplication().getResources().getDisplayMetrics().density;
        }
        return (int) (dipValue * density + 0.5f);
    }

    public static int percentOfScreenWidth(float percent) {
        // The product is truncated: a percent of 0.33 on a 1080 px width gives 356.4, returned as
        // 356.
        return (int) (getScreenWidth(AppInitializer.getInstance().getApplication()) * percent);
    }

    public static int percentOfScreenHeight(float percent) {
        return (int) (getScreenHeight(AppInitializer.getInstance().getApplication()) * percent);
    }

    public static int getStatusBarHeight() {
        // A looked-up height of 0 is indistinguishable from "not computed", so the lookup repeats
        // on each call.
        if (statusBarHeightCache == 0) {
            Resources resources = AppInitializer.getInstance().getApplication().getResources();
            // Looks up the platform's status_bar_height dimension by name in the "android"
            // package.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeightCache = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeightCache;
    }
}
