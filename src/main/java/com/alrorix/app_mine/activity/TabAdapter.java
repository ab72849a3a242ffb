/*
 * Supplies the tab titles and the underline indicator for the relationship screen's
 * CommonNavigator, with one title per string in the list it is given. RelationMainActivity
 * computes the colours and pixel sizes and passes them in. Clicking a title switches that
 * activity's ViewPager to the title's index and reports the click to the analytics helper.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_mine.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class TabAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, so the tab count is read from this list's current size.
     */
    final ArrayList<String> titles;
    final int padding;
    final int normalColor;
    final int selectedColor;
    final RelationMainActivity activity;
    final int lineHeight;
    final int lineWidth;
    final int roundRadius;

    /**
     * Package-private. RelationMainActivity.initTabs creates it with pixel values that are already
     * converted from dp.
     */
    TabAdapter(ArrayList<String> titles, int padding, int normalColor, int selectedColor, RelationMainActivity activity,
            int lineHeight, int lineWidth, int roundRadius) {
        this.titles = titles;
        this.padding = padding;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.activity = activity;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.roundRadius = roundRadius;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // Position comes from the navigator and is used directly as an index into titles.
        SimplePagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0F);
        commonPagerTitleView.setText(titles.get(position));
        commonPagerTitleView.setTextSize(16.0F);
        commonPagerTitleView.setPadding(padding, 0, padding, 0);
        // style 1 is bold
        commonPagerTitleView.setTypeface(Typeface.defaultFromStyle(1));
        commonPagerTitleView.setNormalColor(normalColor);
        commonPagerTitleView.setSelectedColor(selectedColor);
        // The lambda captures this title's position, so tab i always selects pager page i.
        commonPagerTitleView.setOnClickListener(view -> selectTab(activity, position, view));
        return (IPagerTitleView) commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // mode 2 draws the line with the given fixed width
        indicator.setMode(2);
        indicator.setLineHeight(lineHeight);
        indicator.setLineWidth(lineWidth);
        // The line sits a fixed 4dp above the bottom edge, whatever the lineHeight is.
        indicator.setYOffset(com.blankj.utilcode.util.SizeUtils.dp2px(4.0F));
        indicator.setRoundRadius(roundRadius);
        // An accelerating start edge and a decelerating end edge make the line stretch and then
        // shrink as it moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        // One colour is used for every tab's line, read from the activity's resources rather than
        // from the given context.
        indicator.setColors(activity.getResources().getColor(R.color.c80fb94));
        return indicator;
    }

    /**
     * Looks up the pager by id on each click, then passes the clicked view to the Sensors
     * analytics click tracker.
     */
    private static void selectTab(RelationMainActivity activity, int position, View view) {
        ((ViewPager) activity.findViewById(R.id.vp_fragments)).setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
