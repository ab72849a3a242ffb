/*
 * Forwards each call unchanged to com.demo.base.utils.view.drawable.ImageResUtils, so the left and
 * right icons go through TextViewUtils.applyDrawable with LEFT and RIGHT.
 */
package com.demo.base.utils.res.drawable;

import android.widget.TextView;

/**
 * TextView icons; see com.demo.base.utils.view.drawable.ImageResUtils ("icon" means the left side).
 */
public class ImageResUtils {

    public static void setDrawableLeft(TextView textView, int drawableRes) {
        com.demo.base.utils.view.drawable.ImageResUtils.setDrawableLeft(textView, drawableRes);
    }

    public static void setDrawableRight(TextView textView, int drawableRes) {
        com.demo.base.utils.view.drawable.ImageResUtils.setDrawableRight(textView, drawableRes);
    }
}
