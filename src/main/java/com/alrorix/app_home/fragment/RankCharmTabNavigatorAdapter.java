/*
 * Supplies the MagicIndicator navigator with one title per entry in titles, plus a line indicator.
 * Each title is a ClipPagerTitleView wrapped in a BadgePagerTitleView. Tapping a title moves the
 * fragment's ViewPager to that index and reports the click to Sensors analytics. The indicator is
 * a rounded white line whose height and width are given to the constructor.
 */
package com.alrorix.app_home.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_home.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Tab titles and indicator of the charm and wealth rank pages (RankCharmListMainFragment); the
 * selected colour is read through a Ref, set by the rank type.
 */
public final class RankCharmTabNavigatorAdapter extends CommonNavigatorAdapter {
   final float lineHeight;
   final float lineWidth;
   final RankCharmListMainFragment fragment;
   final int normalColor;
   final int padding;
   final ArrayList<String> titles;
   /**
    * The element is read each time getTitleView runs. A change to the Ref therefore only affects
    * title views built after the change.
    */
   final Ref.IntRef selectedColorRef;

   /**
    * Stores every argument as given. The padding is applied to both sides of each title.
    */
   RankCharmTabNavigatorAdapter(ArrayList<String> titles, int padding, int normalColor, Ref.IntRef selectedColorRef, RankCharmListMainFragment fragment, float lineHeight, float lineWidth) {
      this.titles = titles;
      this.padding = padding;
      this.normalColor = normalColor;
      this.selectedColorRef = selectedColorRef;
      this.fragment = fragment;
      this.lineHeight = lineHeight;
      this.lineWidth = lineWidth;
   }

   @Override
   public int getCount() {
      return this.titles.size();
   }

   @Override
   public IPagerTitleView getTitleView(Context context, int index) {
      // Kotlin's checkNotNullParameter throws if context is null.
      Intrinsics.checkNotNullParameter(context, "context");
      BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
      badgeView.setPadding(this.padding, 0, this.padding, 0);
      ClipPagerTitleView titleView = new ClipPagerTitleView(context);
      titleView.setText(this.titles.get(index));
      // The text size is 12dp converted to pixels.
      titleView.setTextSize((float)com.blankj.utilcode.util.SizeUtils.dp2px(12.0F));
      titleView.setTextColor(this.normalColor);
      // The normal colour is used for the text, and the clip colour marks the selected part as the
      // pages scroll.
      titleView.setClipColor(this.selectedColorRef.element);
      // Each listener captures its own index, so a tap selects the page at the same position as
      // the tapped title.
      titleView.setOnClickListener(view -> onTitleClicked(this.fragment, index, view));
      badgeView.setInnerPagerTitleView((IPagerTitleView)titleView);
      return (IPagerTitleView)badgeView;
   }

   /**
    * Looks up the ViewPager by id inside the fragment's view, switches its page, and then reports
    * the click.
    */
   private static final void onTitleClicked(RankCharmListMainFragment fragment, int index, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ((ViewPager)fragment.getView().findViewById(R.id.new_rank_item_vp)).setCurrentItem(index);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @Override
   public IPagerIndicator getIndicator(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      indicator.setLineHeight(this.lineHeight);
      // The line's corners are rounded with a radius of 20dp.
      indicator.setRoundRadius((float)com.blankj.utilcode.util.SizeUtils.dp2px(20.0F));
      // requireActivity throws if the fragment is no longer attached to an activity.
      indicator.setColors(ContextCompat.getColor((Context)this.fragment.requireActivity(), com.xj.talkchatroom.R.color.white));
      indicator.setLineWidth(this.lineWidth);
      return (IPagerIndicator)indicator;
   }
}
