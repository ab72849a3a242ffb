package com.demo.base.utils.res;

import android.content.Context;

/**
 * Colour resources to colour ints (see com.demo.base.utils.color.ColorUtils).
 */
public class DrawableUtil {

    public static int getColor(Context context, int colorRes) {
        return com.demo.base.utils.color.ColorUtils.getColor(context, colorRes);
    }
}
