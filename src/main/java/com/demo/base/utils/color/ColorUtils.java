package com.demo.base.utils.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour resources to colour ints.
 */
public class ColorUtils {

    /** The colour of a colour resource, as ContextCompat.getColor gives it. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
