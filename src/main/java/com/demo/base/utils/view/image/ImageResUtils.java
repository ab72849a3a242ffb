package com.demo.base.utils.view.image;

import android.widget.TextView;

/**
 * TextView icons; see com.demo.base.utils.view.drawable.ImageResUtils ("icon" means the left side).
 */
public class ImageResUtils {

    public static void setIconRes(TextView textView, int drawableRes) {
        com.demo.base.utils.view.drawable.ImageResUtils.setIconRes(textView, drawableRes);
    }
}
