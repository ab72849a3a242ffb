package com.demo.base.utils.view.drawable;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.demo.base.utils.TextViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Icons beside TextView text (drawn at their own size) and clickable spans. The icon setters
 * replace every compound drawable of the view: "icon"/"drawable" means the left side.
 */
public class ImageResUtils {

    public static void setDrawableLeft(TextView textView, int drawableRes) {
        TextViewUtils.applyDrawable(textView, drawableRes, TextViewUtils.DrawablePosition.LEFT);
    }

    public static void setDrawableRight(TextView textView, int drawableRes) {
        TextViewUtils.applyDrawable(textView, drawableRes, TextViewUtils.DrawablePosition.RIGHT);
    }

    public static void setDrawableTop(TextView textView, int drawableRes) {
        TextViewUtils.applyDrawable(textView, drawableRes, TextViewUtils.DrawablePosition.TOP);
    }

    /** Left icon. */
    public static void setDrawableRes(TextView textView, int drawableRes) {
        setDrawableLeft(textView, drawableRes);
    }

    /** Left icon. */
    public static void setDrawable(TextView textView, int drawableRes) {
        setDrawableLeft(textView, drawableRes);
    }

    /** Left icon. */
    public static void setIcon(TextView textView, int drawableRes) {
        setDrawableLeft(textView, drawableRes);
    }

    /** Left icon. */
    public static void setIconRes(TextView textView, int drawableRes) {
        setDrawableLeft(textView, drawableRes);
    }

    /** Left icon. */
    public static void setIconDrawable(TextView textView, int drawableRes) {
        setDrawableLeft(textView, drawableRes);
    }

    /** Right icon, the hint shown when the field is empty. */
    public static void setEmptyIcon(TextView textView, int drawableRes) {
        setDrawableRight(textView, drawableRes);
    }

    /**
     * Shows text with [start, end) coloured and clickable (no underline); a click calls onClick
     * with the view.
     */
    public static void setClickableSpan(TextView textView, SpannableStringBuilder text, int start, int end,
                                        final int color, final Function1<? super View, Unit> onClick) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClick != null) {
                    onClick.invoke(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(text);
    }
}
