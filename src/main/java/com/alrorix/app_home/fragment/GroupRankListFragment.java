/*
 * Ranking screen with one page per tab title. Each page is a GroupRankItemListFragment created
 * with its tab index and hosted in a ViewPager through a LazyPagerAdapter. A MagicIndicator,
 * driven by TabNavigatorAdapter, shows the titles. The pager and indicator are linked both ways:
 * pager events reach the indicator through ViewPagerHelper, and title clicks set the pager's
 * current item. A rule button opens a web page, and the selected page index is kept in period.
 */
package com.alrorix.app_home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.alrorix.app_home.R;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

//排行榜页面
public final class GroupRankListFragment extends BaseMVPFragment<Object> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Tab titles; the number of entries decides how many child pages and title views are created.
     */
    private ArrayList tabs;
    private final ArrayList fragments;
    /**
     * Index of the selected page, updated from onPageSelected; 0 for the first tab.
     */
    private int period;

    public final void setPeriod(int period) {
        this.period = period;
    }

    public int setLayout() {
        return R.layout.fragment_group_rank;
    }

    public void initAllWidget() {
        ShapeTextView ruleView = (ShapeTextView) this.getView().findViewById(R.id.rank_des_rule_tv);
        // Debounced click on the rule view opens the rule web page, using this fragment's context.
        ViewExtKt.setDebouncedClickListener$default((View) ruleView, 0L, (Function1) (new Function1() {
            public Object invoke(Object it) {
                AppRouter.openWebPage(GroupRankListFragment.this.getContext(), "https://m.app.example/mobile/announcement/1005");
                return Unit.INSTANCE;
            }
        }), 1, (Object) null);

        // Creates one child fragment per tab, numbered in tab order (0, 1), so page i matches
        // title i; the loop uses only the count.
        int index = 0;
        for (Object item : this.tabs) {
            this.fragments.add(GroupRankItemListFragment.Companion.newInstance(index));
            index++;
        }

        // The adapter is built after the list is filled, so it sees every page.
        LazyPagerAdapter adapter = new LazyPagerAdapter(this.getChildFragmentManager(), (List) this.fragments);
        ((ViewPager) this.getView().findViewById(R.id.new_rank_item_vp)).setAdapter((PagerAdapter) adapter);
        // initTabs looks up mi_item_tabs, so it runs after the view exists and before the
        // indicator is bound to the pager.
        this.initTabs(this.tabs);
        // Forwards pager scroll and selection events to the indicator, so the highlight follows
        // swipes.
        ViewPagerHelper.bind((MagicIndicator) this.getView().findViewById(R.id.mi_item_tabs), (ViewPager) this.getView().findViewById(R.id.new_rank_item_vp));
        ((ViewPager) this.getView().findViewById(R.id.new_rank_item_vp)).addOnPageChangeListener((ViewPager.OnPageChangeListener) (new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                setPeriod(position);
            }
        }));
    }

    /**
     * Builds a CommonNavigator from the shared tab list and hands it sizes and colors converted
     * here. Tab padding is 10dp and the indicator line is 32dp high and 68dp wide, all converted
     * to pixels.
     */
    private final void initTabs(ArrayList tabs) {
        CommonNavigator navigator = new CommonNavigator((Context) this.requireActivity());
        int padding = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
        float lineHeight = (float) com.blankj.utilcode.util.SizeUtils.dp2px(32.0F);
        float lineWidth = (float) com.blankj.utilcode.util.SizeUtils.dp2px(68.0F);
        // White is passed as the normal title color and c00d7d9 as the selected (clip) color.
        int color1 = ContextCompat.getColor((Context) this.requireActivity(), com.xj.talkchatroom.R.color.white);
        int color2 = ContextCompat.getColor((Context) this.requireActivity(), com.xj.talkchatroom.R.color.c00d7d9);
        navigator.setAdapter((CommonNavigatorAdapter) (new TabNavigatorAdapter(tabs, padding, color1, color2, this, lineHeight, lineWidth)));
        ((MagicIndicator) this.getView().findViewById(R.id.mi_item_tabs)).setNavigator((IPagerNavigator) navigator);
    }

    public GroupRankListFragment() {
        // Two fixed titles, so the screen always has two pages.
        this.tabs = CollectionsKt.arrayListOf(new String[]{"周榜", "月榜"});
        this.fragments = new ArrayList();
    }

    public static final class Companion {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        public final GroupRankListFragment newInstance() {
            Bundle bundle = new Bundle();
            GroupRankListFragment fragment = new GroupRankListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
