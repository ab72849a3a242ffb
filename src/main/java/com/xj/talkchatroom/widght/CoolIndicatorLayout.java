/*
 * Wraps a CoolIndicator progress bar in an AgentWeb indicator view, so page loading drives a start
 * and complete animation instead of a numeric bar. All constructors lead to the three-argument
 * one, which builds the indicator, gives it its drawable and adds it as a full-width strip.
 */
package com.xj.talkchatroom.widght;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.BaseIndicatorView;
import com.xj.talkchatroom.R;

/**
 * @Description 自定义进度条
 */
public class CoolIndicatorLayout extends BaseIndicatorView {

    private static final String TAG = CoolIndicatorLayout.class.getSimpleName();
    private CoolIndicator indicator = null;

    public CoolIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so inflating this view with any other context throws
        // ClassCastException.
        indicator = CoolIndicator.create((Activity) context);
        indicator.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.default_drawable_indicator));
        addView(indicator, offerLayoutParams());
    }


    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }


    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        // The -1 is passed straight on as the default style attribute.
        this(context, attrs, -1);
    }


    /**
     * 开启动画
     */
    @Override
    public void show() {
        this.setVisibility(View.VISIBLE);
        indicator.start();
    }


    /**
     * 结束动画
     */
    @Override
    public void hide() {
        // Visibility is not changed here, so the layout stays visible and whatever follows
        // completion is left to the indicator.
        indicator.complete();
    }


    /**
     * 加载进度
     */
    @Override
    public void setProgress(int newProgress) {
    }


    /**
     * 加载进度条的高度
     */
    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        // The height is in pixels, so the strip is 6 px thick on every screen density.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 6);
    }

}
