/*
 * Centres one wrap-content TextView, created in code, inside a LinearLayout. Callers style and
 * fill it through getTitleTv, because no text size, colour or selection handling is set here.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab title holding a single text.
 */
public class IconTitleViewLayout extends LinearLayout {

    private final TextView titleTv;

    public IconTitleViewLayout(Context context) {
        this(context, null);
    }

    public IconTitleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTitleViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        // The title is the only child, so the layout's centre gravity places it in the middle of
        // whatever size the parent gives.
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTitleTv() {
        return titleTv;
    }
}
