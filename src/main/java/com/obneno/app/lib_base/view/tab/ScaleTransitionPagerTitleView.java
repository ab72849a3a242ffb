/*
 * Pager tab title that scales itself linearly between a minimum scale and full size as the
 * indicator enters or leaves it, on top of the inherited color transition. The minimum defaults to
 * 0.75 and can be changed through the constructor or the setter.
 */
package com.obneno.app.lib_base.view.tab;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public ScaleTransitionPagerTitleView(Context context, float minScale) {
        super(context);
        mMinScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);   // 实现颜色渐变
        // Goes from mMinScale at enterPercent 0 to 1.0 at enterPercent 1. With the default 0.75,
        // halfway (0.5) gives 0.75 + 0.25 * 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);     // 实现颜色渐变
        // Mirrors onEnter, going from 1.0 at leavePercent 0 down to mMinScale at 1. With 0.75 and
        // leavePercent 0.4 this gives 1.0 - 0.25 * 0.4 = 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
