package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/**
 * Screen size helpers.
 */
public class ScreenUtil {

    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    public static int dip2px(float dipValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }
}
