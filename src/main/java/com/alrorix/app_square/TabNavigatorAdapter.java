/*
 * Supplies SquareMainFragment's MagicIndicator with one title view per tab title and no indicator
 * line. Each title view inflates an IconCenterViewLayout, shows the title text and hands selection
 * changes to a TitleSelectionListener. On click it switches the fragment's ViewPager to that tab's
 * index.
 */
package com.alrorix.app_square;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.demo.base.ui.view.IconCenterViewLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final ArrayList<String> tabTitles;
    final int padding;
    /**
     * Each tab click uses this fragment's view to find the ViewPager, so clicks need that view to
     * exist.
     */
    final SquareMainFragment fragment;

    @Override
    public int getCount() {
        return this.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView view = new CommonPagerTitleView(context);
        view.setContentView(R.layout.common_title_center_icon_view);
        View titleIconView = view.findViewById(R.id.title_icon_view);
        final IconCenterViewLayout layout = (IconCenterViewLayout)titleIconView;
        TextView titleTv = layout.getTitleTv();
        // The title text is set only when the layout supplies a TextView.
        if (titleTv != null) {
            titleTv.setText((CharSequence)this.tabTitles.get(index));
        }

        // Padding goes on the left and right only, for example 5 dp on each side as
        // SquareMainFragment passes it.
        view.setPadding(this.padding, 0, this.padding, 0);
        view.setOnPagerTitleChangeListener((CommonPagerTitleView.OnPagerTitleChangeListener)(new TitleSelectionListener(layout)));
        view.setOnClickListener(it -> onTabClick(this, index, it));
        return (IPagerTitleView)view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator with no indicator drawn under the titles.
        return (IPagerIndicator)null;
    }

    private static final void onTabClick(TabNavigatorAdapter this$0, int index, View it) {
        ((ViewPager)this$0.fragment.getView().findViewById(R.id.square_view_pager)).setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    TabNavigatorAdapter(SquareMainFragment fragment, ArrayList<String> tabTitles, int padding) {
        this.fragment = fragment;
        this.tabTitles = tabTitles;
        this.padding = padding;
    }
}
