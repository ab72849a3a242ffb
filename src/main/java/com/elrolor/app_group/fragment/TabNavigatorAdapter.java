/*
 * Supplies MagicIndicator's CommonNavigator with one clipped-text tab per title and a rounded
 * white line indicator, using sizes and colors computed by GroupEnergyRankFragment. Tapping a tab
 * moves the fragment's ViewPager to that index. The tap is then reported to Sensors Data analytics
 * tracking.
 */
package com.elrolor.app_group.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.elrolor.app_group.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    TabNavigatorAdapter(ArrayList<String> titles, int padding, int textColor, int clipColor, GroupEnergyRankFragment fragment, float lineHeight, float lineWidth) {
        this.titles = titles;
        this.padding = padding;
        this.textColor = textColor;
        this.clipColor = clipColor;
        this.fragment = fragment;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
    }

    /**
     * This is the same list the fragment uses to build its pages, so the tab count and the page
     * count stay equal.
     */
    final ArrayList<String> titles;

    final int padding;

    final int textColor;

    /**
     * This is the title color for the selected tab; textColor is used for the unselected text.
     */
    final int clipColor;

    /**
     * The fragment is held so tab clicks and the indicator can reach its pager and activity. Both
     * paths need the fragment to be attached with its view created.
     */
    final GroupEnergyRankFragment fragment;

    final float lineHeight;

    final float lineWidth;

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The badge wrapper only adds horizontal padding here; no badge is attached.
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        int padding = this.padding;
        badgePagerTitleView.setPadding(padding, 0, padding, 0);
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(this.titles.get(index));
        // The text size is 14dp converted to pixels, because this view takes a raw pixel size.
        clipPagerTitleView.setTextSize(com.blankj.utilcode.util.SizeUtils.dp2px(14.0f));
        clipPagerTitleView.setTextColor(this.textColor);
        clipPagerTitleView.setClipColor(this.clipColor);
        // The lambda captures this tab's index, so each title switches to its own page.
        clipPagerTitleView.setOnClickListener(view -> onTabClicked(fragment, index, view));
        badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
        return badgePagerTitleView;
    }

    private static final void onTabClicked(GroupEnergyRankFragment fragment, int index, View view) {
        ((ViewPager) fragment.getView().findViewById(R.id.group_energy_item_vp)).setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setLineHeight(this.lineHeight);
        // A 20dp corner radius on a 22dp tall line rounds it into a pill shape.
        linePagerIndicator.setRoundRadius(com.blankj.utilcode.util.SizeUtils.dp2px(20.0f));
        linePagerIndicator.setColors(ContextCompat.getColor((Context) this.fragment.requireActivity(), R.color.white));
        linePagerIndicator.setLineWidth(this.lineWidth);
        return linePagerIndicator;
    }
}
