package com.demo.base.utils.image.drawable;

import android.widget.TextView;

/**
 * TextView icons; see com.demo.base.utils.view.drawable.ImageResUtils ("icon" means the left side).
 */
public class ImageResUtils {

    public static void setIconDrawable(TextView textView, int drawableRes) {
        com.demo.base.utils.view.drawable.ImageResUtils.setIconDrawable(textView, drawableRes);
    }
}
