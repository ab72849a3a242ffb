package com.demo.base.utils.ui;

import android.content.Context;

import com.demo.base.utils.DisplayUtils;

/**
 * Colour resources to colour ints, and dp to px (see com.demo.base.utils.color.ColorUtils).
 */
public class ColorUtils {

    public static int getColor(Context context, int colorRes) {
        return com.demo.base.utils.color.ColorUtils.getColor(context, colorRes);
    }

    /** dp to px with the context's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dip2px(context, dp);
    }
}
