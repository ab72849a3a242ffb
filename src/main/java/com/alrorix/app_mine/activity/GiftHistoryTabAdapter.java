/*
 * Builds the titles of the gift history tab strip. It makes one bold 16sp scaling title per string
 * and draws no indicator. Tapping a title switches the activity's pager to the same index and
 * reports the click to the analytics helper. getCount follows the titles list, so the list must be
 * as long as the activity's fragment list.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_mine.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class GiftHistoryTabAdapter
extends CommonNavigatorAdapter {
    /**
     * Keeps the caller's list itself, not a copy, so its size is read on every getCount call.
     */
    GiftHistoryTabAdapter(ArrayList<String> list, int paddingPx, int normalColor,
                          int selectedColor, GiftHistoryActivity activity) {
        this.titles = list;
        this.padding = paddingPx;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.activity = activity;
    }

    final ArrayList<String> titles;
    final int padding;
    final int normalColor;
    final int selectedColor;
    final GiftHistoryActivity activity;


    @Override
    public int getCount()
    {
        return this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator( Context context)
    {
        // No indicator is drawn. The selection shows only through title colour and scaling.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView( Context context,  int i)
    {
        // ScaleTransitionPagerTitleView extends SimplePagerTitleView and so takes the same colour
        // and text setters.
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 1.0F);
        simplePagerTitleView.setText(this.titles.get(i));
        simplePagerTitleView.setTextSize(16.0F);
        // Padding only on the sides, so the titles' spacing comes from the value the activity
        // passed in.
        simplePagerTitleView.setPadding(this.padding, 0, this.padding, 0);
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simplePagerTitleView.setNormalColor(this.normalColor);
        simplePagerTitleView.setSelectedColor(this.selectedColor);
        // Each lambda captures its own index i, e.g. tapping the second title calls
        // setCurrentItem(1).
        simplePagerTitleView.setOnClickListener(view -> selectTab(this.activity, i, view));
        return (IPagerTitleView) simplePagerTitleView;
    }
    /**
     * Static helper. The page switch happens before the analytics click record.
     */
    private static final void selectTab(GiftHistoryActivity activity, int position, View view) {
        ((ViewPager)activity.findViewById(R.id.vp_fragments)).setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
