/*
 * Passes clickable-span requests to com.demo.base.utils.view.drawable.ImageResUtils, which colours
 * the text from start to end, makes that range call onClick, and sets the text on the view.
 */
package com.demo.base.utils.ui.span;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clickable spans; see com.demo.base.utils.view.drawable.ImageResUtils.
 */
public class ImageResUtils {

    public static void setClickableSpan(TextView textView, SpannableStringBuilder text, int start, int end,
                                        int color, Function1<? super View, Unit> onClick) {
        com.demo.base.utils.view.drawable.ImageResUtils.setClickableSpan(textView, text, start, end, color, onClick);
    }
}
