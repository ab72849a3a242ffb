/*
 * Supplies the MagicIndicator navigator with one bold title view per entry in titles and a rounded
 * line indicator, using sizes and colours fixed at construction. Tapping a title moves the owner's
 * pager to that index, so titles must stay in the same order as the pager's pages.
 */
package com.elrolor.app_store.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView;
import com.elrolor.app_store.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class TabTitleAdapter extends CommonNavigatorAdapter {

  @Override
  public int getCount() {
    return this.titles.size();
  }

  /**
   * Each call builds a new title view for the given index with 16sp text, equal side padding and
   * the normal and selected colours; style 1 is Typeface.BOLD.
   */
  @Override
  public IPagerTitleView getTitleView(Context context, int position) {
    SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView)(new ScaleTransitionPagerTitleView(context, 1.0F));
    simplePagerTitleView.setText((CharSequence)this.titles.get(position));
    simplePagerTitleView.setTextSize(16.0F);
    simplePagerTitleView.setPadding(this.padding, 0, this.padding, 0);
    simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(1));
    simplePagerTitleView.setNormalColor(this.normalColor);
    simplePagerTitleView.setSelectedColor(this.selectedColor);
    // The listener captures the position, so each title always switches to its own page.
    simplePagerTitleView.setOnClickListener(view -> switchTab(this.owner, position, view));
    return simplePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // Mode 2 is the library's exact mode, in which the line uses lineWidth rather than the title's
    // width.
    indicator.setMode(2);
    indicator.setLineHeight((float)this.lineHeight);
    indicator.setLineWidth((float)this.lineWidth);
    // The line sits 1dp up from the bottom edge; the start edge accelerates and the end edge
    // decelerates, so the line stretches while moving.
    indicator.setYOffset((float)com.blankj.utilcode.util.SizeUtils.dp2px(1.0F));
    indicator.setRoundRadius((float)this.roundRadius);
    indicator.setStartInterpolator((Interpolator)(new AccelerateInterpolator()));
    indicator.setEndInterpolator((Interpolator)(new DecelerateInterpolator(2.0F)));
    // The colour is read through the owner's resources, so the fragment must be attached when the
    // indicator is built.
    indicator.setColors(this.owner.getResources().getColor(R.color.c80fb94));
    return indicator;
  }

  /**
   * Looks up the pager by id on the owner's view, so that view must exist when a title is tapped.
   */
  private static void switchTab(RechargeFragment fragment, int position, View view) {
    ((CustomViewPager)fragment.getView().findViewById(R.id.vp_recharge)).setCurrentItem(position);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  TabTitleAdapter(ArrayList<String> titles, int padding, int normalColor, int selectedColor, RechargeFragment owner, int lineHeight, int lineWidth, int roundRadius) {
    this.titles = titles;
    this.padding = padding;
    this.normalColor = normalColor;
    this.selectedColor = selectedColor;
    this.owner = owner;
    this.lineHeight = lineHeight;
    this.lineWidth = lineWidth;
    this.roundRadius = roundRadius;
  }

  final ArrayList<String> titles;
  final int padding;
  final int normalColor;
  final int selectedColor;
  final RechargeFragment owner;
  /**
   * RechargeFragment passes its 4dp value here.
   */
  final int lineHeight;
  final int lineWidth;
  final int roundRadius;
}
