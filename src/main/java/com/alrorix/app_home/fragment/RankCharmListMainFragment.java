/*
 * Shows a rank screen with three period tabs, each backed by a NewRankListFragment page in a
 * ViewPager under a MagicIndicator tab bar. The rank type comes from the "type" argument set by
 * Companion.newInstance, and it chooses the colour of the selected tab and which rule page the
 * rule label opens. initAllWidget reads the type first, then builds the pages, the tabs and the
 * binding between indicator and pager. Selecting a page stores its index as the period.
 */
package com.alrorix.app_home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.alrorix.app_home.R;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class RankCharmListMainFragment extends BaseMVPFragment<Object> {
   public static final RankCharmListMainFragment.Companion companion = new RankCharmListMainFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Index of the selected page; only onPageSelected sets it, so it stays 0 until the user changes
    * page.
    */
   private int period;
   private ArrayList<String> tabs;
   private final ArrayList<Fragment> fragments = new ArrayList();
   /**
    * Rank type: 0 selects the first tab colour and rule page, and any other value selects the
    * second.
    */
   private int type;

   public RankCharmListMainFragment() {
      this.tabs = CollectionsKt.arrayListOf(new String[]{"日榜", "周榜", "月榜"});
   }

   @Override
   public int setLayout() {
      return R.layout.fragment_charm_rank;
   }

   public final void setPeriod(int period) {
      this.period = period;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public void initAllWidget() {
      Bundle arguments = this.getArguments();
      int index = 0;
      int argType;
      if (arguments != null) {
         // The fallbacks differ: a missing "type" key gives -1, which takes the non-zero branches,
         // while missing arguments give 0, which takes the first branches.
         argType = arguments.getInt("type", -1);
      } else {
         argType = 0;
      }

      this.type = argType;
      ShapeTextView ruleView = (ShapeTextView)this.getView().findViewById(R.id.rank_des_rule_tv);
      Intrinsics.checkNotNullExpressionValue(ruleView, "rank_des_rule_tv");
      ViewExtKt.setDebouncedClickListener$default((View)ruleView, 0L, (Function1)EmptyClickAction.instance, 1, (Object)null);
      Iterator iterator = ((Iterable)this.tabs).iterator();

      // One rank list page per tab: daily, weekly, monthly.
      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // This guards against the counter wrapping past Integer.MAX_VALUE, which the three fixed
         // tabs never reach.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         String tab = (String)item;
         // The page index matches the tab position (0 daily, 1 weekly, 2 monthly), and every page
         // gets the same type.
         this.fragments.add(NewRankListFragment.Factory.newInstance(this.type, index));
         index = nextIndex;
      }

      ((ViewPager)this.getView().findViewById(R.id.new_rank_item_vp)).setAdapter((PagerAdapter)(new LazyPagerAdapter(this.getChildFragmentManager(), (List)this.fragments)));
      // Tabs are built from the same list as the pages, so tab i always belongs to page i.
      this.initTabs(this.tabs);
      // Binding makes pager scrolling and page changes drive the tab bar's indicator.
      ViewPagerHelper.bind((MagicIndicator)this.getView().findViewById(R.id.mi_item_tabs), (ViewPager)this.getView().findViewById(R.id.new_rank_item_vp));
      ((ViewPager)this.getView().findViewById(R.id.new_rank_item_vp)).addOnPageChangeListener((ViewPager.OnPageChangeListener)(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            // For example, moving to the monthly page sets period to 2.
            RankCharmListMainFragment.this.setPeriod(position);
         }
      }));
      ShapeTextView ruleLabel = (ShapeTextView)this.getView().findViewById(R.id.rank_des_rule_tv);
      Intrinsics.checkNotNullExpressionValue(ruleLabel, "rank_des_rule_tv");

      // Opens the rule announcement that matches the rank type.
      final class RuleClickAction extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            this.invoke((View)o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Type 0 opens the first announcement URL, and every other type, including the -1
            // fallback, opens the second.
            if (RankCharmListMainFragment.this.getType() == 0) {
               AppRouter.openWebPage((Context)RankCharmListMainFragment.this.requireActivity(), "https://m.rankapp.example/mobile/announcement/1009");
            } else {
               AppRouter.openWebPage((Context)RankCharmListMainFragment.this.requireActivity(), "https://m.rankapp.example/mobile/announcement/1010");
            }

         }

         RuleClickAction() {
            super(1);
         }
      }
      ViewExtKt.setDebouncedClickListener$default((View)ruleLabel, 0L, (Function1)(new RuleClickAction()), 1, (Object)null);
   }

   private final void initTabs(ArrayList<String> list) {
      CommonNavigator navigator = new CommonNavigator((Context)this.requireActivity());
      // The 32 dp and 68 dp sizes become pixels for the current screen and reach the adapter as
      // line height and line width.
      float lineHeight = (float)com.blankj.utilcode.util.SizeUtils.dp2px(32.0F);
      float lineWidth = (float)com.blankj.utilcode.util.SizeUtils.dp2px(68.0F);
      int padding = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
      int normalColor = ContextCompat.getColor((Context)this.requireActivity(), R.color.white);
      // The adapter is given this holder itself rather than a copied int; its -1 start value is
      // always overwritten by one of the two branches below.
      Ref.IntRef selectedColor = new Ref.IntRef();
      selectedColor.element = -1;
      // The selected tab colour depends on the rank type.
      if (this.type == 0) {
         int color = ContextCompat.getColor((Context)this.requireActivity(), R.color.cffb482);
         selectedColor.element = color;
      } else {
         int color = ContextCompat.getColor((Context)this.requireActivity(), R.color.cdf9aff);
         selectedColor.element = color;
      }

      // The adapter gets the tab titles, padding, both colours, this fragment and the line sizes,
      // and draws the tab views from them.
      navigator.setAdapter((CommonNavigatorAdapter)(new RankCharmTabNavigatorAdapter(list, padding, normalColor, selectedColor, this, lineHeight, lineWidth)));
      ((MagicIndicator)this.getView().findViewById(R.id.mi_item_tabs)).setNavigator((IPagerNavigator)navigator);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The type is stored under "type", which initAllWidget reads back with -1 as the default.
       */
      public final RankCharmListMainFragment newInstance(int type) {
         Bundle bundle = new Bundle();
         RankCharmListMainFragment fragment = new RankCharmListMainFragment();
         bundle.putInt("type", type);
         fragment.setArguments(bundle);
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
