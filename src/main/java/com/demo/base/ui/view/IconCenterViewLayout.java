/*
 * Builds a vertical tab title out of a centred text and a small rounded bar beneath it, both
 * created in code. Two flags control the bar: selectedStyle holds the current style and
 * iconVisible holds the caller's choice, and the bar shows only while both are true.
 * setSelectedStyle and setNormalStyle change text colour, weight and bar visibility together, and
 * select and unselect simply forward to them. A new view starts in the normal style.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab title: a text with a small bar centred under it. Selected: dark bold text and the bar shown;
 * normal: grey regular text and no bar.
 */
public class IconCenterViewLayout extends LinearLayout {

    public static final int SELECTED_COLOR = Color.parseColor("#FF333333");
    public static final int NORMAL_COLOR = Color.parseColor("#FF999999");

    private TextView titleTv;
    private ImageView iconIv;
    /**
     * Defaults to true, so the bar appears on selection unless setIconVisible(false) is called. It
     * is kept as its own flag because setSelectedStyle reads it later.
     */
    private boolean iconVisible = true;
    private boolean selectedStyle;

    public IconCenterViewLayout(Context context) {
        this(context, null);
    }

    public IconCenterViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCenterViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The sizes below are dp converted to px by density. At density 3, for example, the bar is
        // 48 x 12 px, with a 6 px corner radius and a 6 px gap above it.
        float density = getResources().getDisplayMetrics().density;
        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        iconIv = new ImageView(context);
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(SELECTED_COLOR);
        bar.setCornerRadius(2 * density);
        // The bar is a GradientDrawable filled with SELECTED_COLOR, so it matches the selected
        // text colour.
        iconIv.setImageDrawable(bar);
        LayoutParams lp = new LayoutParams((int) (16 * density), (int) (4 * density));
        lp.topMargin = (int) (2 * density);
        addView(iconIv, lp);
        // The normal style is applied last, after both children exist, so the starting state is
        // the same as after unselect.
        setNormalStyle();
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public ImageView getIconIv() {
        return iconIv;
    }

    /** Text size in sp. */
    public void setSize(float sp) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** false never shows the bar, selected or not. */
    public void setIconVisible(boolean visible) {
        iconVisible = visible;
        // Visibility is worked out from both flags, so calling this before or after
        // setSelectedStyle gives the same result. INVISIBLE keeps the bar's space in the layout,
        // so the centred text stays put when the selection changes.
        iconIv.setVisibility(visible && selectedStyle ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelectedStyle() {
        selectedStyle = true;
        titleTv.setTextColor(SELECTED_COLOR);
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        iconIv.setVisibility(iconVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNormalStyle() {
        selectedStyle = false;
        titleTv.setTextColor(NORMAL_COLOR);
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Hides the bar whatever iconVisible says, but leaves iconVisible as it is for the next
        // selection.
        iconIv.setVisibility(View.INVISIBLE);
    }

    public void select() {
        setSelectedStyle();
    }

    public void unselect() {
        setNormalStyle();
    }
}
