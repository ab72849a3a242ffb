package com.demo.base.utils.view;

import android.widget.TextView;

/**
 * TextView icons; see com.demo.base.utils.view.drawable.ImageResUtils ("icon" means the left side).
 */
public class ImageResUtils {

    public static void setDrawableRes(TextView textView, int drawableRes) {
        com.demo.base.utils.view.drawable.ImageResUtils.setDrawableRes(textView, drawableRes);
    }
}
