package com.demo.base.utils.ext.view;

import android.widget.TextView;

/**
 * TextView icons; see com.demo.base.utils.view.drawable.ImageResUtils ("icon" means the left side).
 */
public class ImageResUtils {

    public static void setDrawable(TextView textView, int drawableRes) {
        com.demo.base.utils.view.drawable.ImageResUtils.setDrawable(textView, drawableRes);
    }
}
