/*
 * Supplies the CommonNavigator of the ranking screen with one title view per tab string and one
 * rounded line indicator. All sizes and colors arrive already converted to pixels and color ints
 * from GroupRankListFragment.initTabs and are fixed for the adapter's life. A title click reaches
 * back into the fragment's view to set the ViewPager's current item, which keeps the title and the
 * page in step.
 */
package com.alrorix.app_home.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_home.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final ArrayList<String> tabs;
    final int padding;
    final int normalColor;
    final int selectedColor;
    final GroupRankListFragment fragment;
    final float lineHeight;
    final float lineWidth;

    /**
     * The title count equals the tab list size, so it matches the number of pages the fragment
     * created.
     */
    public int getCount() {
        return this.tabs.size();
    }

    /**
     * Wraps a ClipPagerTitleView in a BadgePagerTitleView that has horizontal padding only. The
     * text uses the normal color and the clip color for the selected state. The text size passes a
     * pixel value from dp2px(12).
     */
    public IPagerTitleView getTitleView(Context context, final int index) {
        BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
        int horizontalPadding = this.padding;
        badgeView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        ClipPagerTitleView clipTitleView = new ClipPagerTitleView(context);
        clipTitleView.setText(this.tabs.get(index));
        clipTitleView.setTextSize((float) com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
        clipTitleView.setTextColor(this.normalColor);
        clipTitleView.setClipColor(this.selectedColor);
        // The index is captured per title, so title i always selects page i.
        clipTitleView.setOnClickListener(v -> scrollToPage(fragment, index, v));
        badgeView.setInnerPagerTitleView((IPagerTitleView) clipTitleView);
        return (IPagerTitleView) badgeView;
    }

    /**
     * Looks up the pager through fragment.getView() on every click, so it depends on the
     * fragment's view existing when the title is tapped.
     */
    private static final void scrollToPage(GroupRankListFragment fragment, int position, View view) {
        ((ViewPager) fragment.getView().findViewById(R.id.new_rank_item_vp)).setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The line is lineHeight high and lineWidth wide (32dp by 68dp from initTabs), with a 20dp
     * corner radius and a white color read from the fragment's activity.
     */
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(this.lineHeight);
        indicator.setRoundRadius((float) com.blankj.utilcode.util.SizeUtils.dp2px(20.0F));
        indicator.setColors(ContextCompat.getColor((Context) fragment.requireActivity(), com.xj.talkchatroom.R.color.white));
        indicator.setLineWidth(this.lineWidth);
        return (IPagerIndicator) indicator;
    }

    TabNavigatorAdapter(ArrayList tabs, int padding, int normalColor, int selectedColor, GroupRankListFragment fragment, float lineHeight, float lineWidth) {
        this.tabs = tabs;
        this.padding = padding;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.fragment = fragment;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
    }
}
