package com.obneno.app.lib_base.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichTextConfig;

/**
 * Supplies the drawable shown for an image while it loads (placeHolder) or when it fails
 * (errorImage).
 */
public interface DrawableGetter {
    Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView);
}
