// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): util.XPopupUtils, screen sizes.
// getAppHeight(ctx) is the display height the app gets, getScreenHeight(ctx) the screen's full height.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        try {
            DisplayMetrics real = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
            if (real.heightPixels > 0) return real.heightPixels;
        } catch (Exception ignored) {
        }
        return getAppHeight(context);
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
