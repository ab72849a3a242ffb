// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): util.XPopupUtils, screen sizes.
// ag(ctx) is the app's height (the display height the app gets), al(ctx) the screen's full height (R8 names).
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int ag(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int al(Context context) {
        try {
            DisplayMetrics real = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
            if (real.heightPixels > 0) return real.heightPixels;
        } catch (Exception ignored) {
        }
        return ag(context);
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
