/*
 * Supplies the title views and the underline indicator for the achievement screen's tab strip.
 * Each title is a scaling text view whose click moves the activity's achieve_view_pager to that
 * title's index, so tab order must match page order. The indicator is a rounded line sized from
 * the values passed in, and every size and colour arrives already resolved through the
 * constructor, which AchieveActivity.initTabs calls with positional arguments.
 */
package com.game.forest_game.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.game.forest_game.R;
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.Metadata;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Metadata
public final class AchieveTabAdapter extends CommonNavigatorAdapter {
    /**
     * Set once in the constructor and only read afterwards; the sizes are pixel values and the
     * colours are resolved colour ints.
     */
    final ArrayList<String> tabs;
    final int horizontalPadding;
    final int normalColor;
    final int selectedColor;
    /**
     * Kept so that clicks can reach the activity's pager and the indicator can read a colour
     * resource.
     */
    final AchieveActivity activity;
    final int lineHeight;
    final int lineWidth;
    final int roundRadius;

    AchieveTabAdapter(ArrayList<String> tabs, int horizontalPadding, int normalColor, int selectedColor, AchieveActivity activity, int lineHeight, int lineWidth, int roundRadius) {
        super();
        this.tabs = tabs;
        this.horizontalPadding = horizontalPadding;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.activity = activity;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.roundRadius = roundRadius;
    }

    @Override
    public int getCount() {
        // One title per entry in tabs; the adapter holds the list the activity passed in, not a
        // copy.
        return this.tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Called once for each index; the click lambda captures the index, so each title selects
        // its own page.
        SimplePagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0f);
        scaleTransitionPagerTitleView.setText(this.tabs.get(index));
        scaleTransitionPagerTitleView.setTextSize(16.0f);
        // Only the horizontal padding is set; top and bottom stay at zero.
        scaleTransitionPagerTitleView.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
        scaleTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(1));
        scaleTransitionPagerTitleView.setNormalColor(this.normalColor);
        scaleTransitionPagerTitleView.setSelectedColor(this.selectedColor);
        scaleTransitionPagerTitleView.setOnClickListener(view -> selectPage(this.activity, index, view));
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // The line takes its length from lineWidth and its thickness from lineHeight, with a 5dp
        // vertical offset and corners rounded by roundRadius.
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineHeight((float) this.lineHeight);
        linePagerIndicator.setLineWidth((float) this.lineWidth);
        linePagerIndicator.setYOffset((float) com.blankj.utilcode.util.SizeUtils.dp2px(5.0f));
        linePagerIndicator.setRoundRadius((float) this.roundRadius);
        // The start edge follows an accelerating curve and the end edge a decelerating one with
        // factor 2, so the two ends move at different rates during a page change and the line
        // stretches and then shrinks.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // A single colour read from resources, used for every position.
        linePagerIndicator.setColors(Integer.valueOf(this.activity.getResources().getColor(R.color.c80fb94)));
        return linePagerIndicator;
    }

    /**
     * Moves the pager to the clicked tab's page, then reports the click to the SensorsData
     * auto-track helper. It relies on achieve_view_pager being present in the activity layout,
     * since the lookup result is used without a null check.
     */
    private static final void selectPage(AchieveActivity achieveActivity, int index, View view) {
        ((CustomViewPager) achieveActivity.findViewById(R.id.achieve_view_pager)).setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
