/*
 * Shows page dots as a centred row of ImageViews, widening and restyling the selected dot.
 * setCount rebuilds the children and selects the first. The onPage methods forward pager events to
 * a PageIndicatorHelper when the owner calls them. The helper's onReset callback is the only one
 * that moves the selection, through selectIndex; onEnter, onLeave and onSelected only fold the
 * position and change nothing on screen.
 */
package com.demo.base.ui.widget.clipview.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.demo.base.utils.DisplayUtils;

public class ImageBannerIndicator extends LinearLayout implements PageIndicatorHelper.IndicatorListener {
    PageIndicatorHelper pageHelper;
    int count = 1;
    int dotSize = 12;
    Integer selectedRes;

    public ImageBannerIndicator(Context context) {
        super(context);
        init();
    }

    public ImageBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageBannerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // This pixel size sets the dot width, the dot height and the gap between dots.
        dotSize = DisplayUtils.dip2px(6);


        pageHelper = new PageIndicatorHelper();
        pageHelper.setListener(this);
        setGravity(Gravity.CENTER);
    }

    public int getCount() {
        return count;
    }

    public Integer getSelectedRes() {
        return selectedRes;
    }

    public void setSelectedRes(Integer selectedRes) {
        this.selectedRes = selectedRes;
    }

    public void setCount(int count) {
        this.count = count;
        pageHelper.setTotalCount(count);
        // Children are recreated on every call, so setCount with an unchanged number still resets
        // the selection to the first dot.
        removeAllViews();

        for (int i = 0; i < count; i++) {

            MarginLayoutParams params = new MarginLayoutParams(dotSize, dotSize);
            // Every dot, the last one included, gets a right margin equal to its size.
            params.rightMargin = dotSize;


            ImageView imageView = new AppCompatImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setLayoutParams(params);
            addView(imageView);
            if (count == 1) {
                // A single page keeps its dot invisible, so the dot still takes space but shows
                // nothing.
                imageView.setVisibility(View.INVISIBLE);
            }


        }
        // A count of 0 leaves no children and selects nothing.
        if (count > 0) {
            selectIndex(0);
        }
    }

    public void selectIndex(int selectIndex) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            layoutParams.rightMargin = dotSize;
            Drawable drawable;
            // Each call builds fresh drawables for every dot instead of sharing one.
            if (selectIndex == i) {
                // The selected dot is twice as wide, and its height wraps its content.
                layoutParams.width = dotSize * 2;
                layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                drawable = getSelectDrawable();
                ((ImageView) (childAt)).setImageDrawable(drawable);
            } else {
                layoutParams.width = dotSize;
                layoutParams.height = dotSize;
                drawable = getUnSelectDrawable();
                ((ImageView) (childAt)).setImageDrawable(drawable);

            }
        }
    }


    protected Drawable getUnSelectDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        drawable.setColor(0x7FFFFFFF);
        drawable.setCornerRadius(DisplayUtils.dip2px(dotSize));
        return drawable;
    }

    protected Drawable getSelectDrawable() {
        if (selectedRes == null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.WHITE);
            drawable.setCornerRadius(DisplayUtils.dip2px(12));
            return drawable;
        } else {
            // A resource set through setSelectedRes replaces the white rounded shape for the
            // selected dot.
            return getContext().getResources().getDrawable(selectedRes);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        pageHelper.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        pageHelper.onPageScrollStateChanged(state);
        // After any scroll-state change the helper runs in skim-over mode, sending enter and leave
        // calls for every position, not only for the current and neighbouring pages.
        pageHelper.setSkimOver(true);
    }


    @Override
    public void onEnter(int relativePosition, int itemCount, float progress, boolean leftToRight) {
        // With no dots the modulo would divide by zero, so the method returns first.
        if (itemCount == 0) return;
        relativePosition %= itemCount;
    }

    @Override
    public void onLeave(int relativePosition, int itemCount, float progress, boolean leftToRight) {
        if (itemCount == 0) return;
        relativePosition %= itemCount;
    }

    @Override
    public void onSelected(int relativePosition, int itemCount) {
        if (itemCount == 0) return;
        relativePosition %= itemCount;
    }

    @Override
    public void onDeselected(int relativePosition, int itemCount) {

    }

    @Override
    public void onReset(int relativePosition, int itemCount) {
        if (itemCount == 0) return;
        relativePosition %= itemCount;
        // The helper calls this with the newly selected pager position; with 3 dots, position 7
        // selects dot 1.
        selectIndex(relativePosition);
    }

}
