/*
 * Builds the square screen's three tabs and its publish button. initView creates one
 * SquareListFragment per title, each asking for the list type at the same index in tabTypes. It
 * puts them in a ViewPager and binds a MagicIndicator whose titles come from TabNavigatorAdapter.
 * The publish button opens the publish page through AppRouter. showGuide takes two tab views and
 * runs a three-page NewbieGuide over the publish button and those tabs.
 */
package com.alrorix.app_square;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.demo.base.ui.adapter.StatePagerAdapter;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.utils.router.AppRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/square/SquareTabFragment")
public final class SquareMainFragment extends BaseMVPFragment<Object> {
    private final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"关注", "动态", "最新"});
    // List type requested by each tab, in the same order as tabTitles.
    private final ArrayList<Integer> tabTypes = CollectionsKt.arrayListOf(new Integer[]{2, 0, 1});
    /**
     * Filled by initView with one fragment per title and handed to the pager adapter. Calling
     * initView again would append duplicates.
     */
    private final ArrayList<Fragment> tabFragments = new ArrayList();


    @Override
    public int setLayout() {
        return R.layout.fragment_square_tab;
    }

    @Override
    public void initAllWidget() {
        this.initView();
        this.updateToolbarTopMargin((View)((RelativeLayout)this.getView().findViewById(R.id.rl_header)));
    }

    /**
     * Views are looked up through getView(), so this must run once the fragment's view exists. It
     * ends by selecting page 1, the "动态" tab, whose type is 0.
     */
    private final void initView() {
        int index = 0;
        Iterator<String> iterator = this.tabTitles.iterator();

        while(iterator.hasNext()) {
            // position follows the title order, so tabTypes needs at least as many entries as
            // tabTitles. Here there are 3 of each, giving types 2, 0 and 1.
            int position = index++;
            iterator.next();
            ArrayList<Fragment> fragments = this.tabFragments;
            SquareListFragment.Factory listFactory = SquareListFragment.Factory;
            Object type = this.tabTypes.get(position);
            fragments.add(listFactory.create(((Number)type).intValue()));
        }

        // The offscreen page limit set below equals the tab count of 3, so all three tab fragments
        // stay alive while switching.
        this.initTabs(this.tabTitles);
        ((ViewPager)this.getView().findViewById(R.id.square_view_pager)).setAdapter((PagerAdapter)(new StatePagerAdapter(this.getChildFragmentManager(), (List)this.tabFragments)));
        ((ViewPager)this.getView().findViewById(R.id.square_view_pager)).setOffscreenPageLimit(this.tabTitles.size());
        // Binding lets the indicator follow the pager's scrolls and page selection.
        ViewPagerHelper.bind((MagicIndicator)this.getView().findViewById(R.id.square_sd_tab_layout), (ViewPager)this.getView().findViewById(R.id.square_view_pager));
        ((ImageView)this.getView().findViewById(R.id.stv_publish)).setOnClickListener(view -> onPublishClick(this, view));
        ((ViewPager)this.getView().findViewById(R.id.square_view_pager)).setCurrentItem(1);
    }

    /**
     * Static target of the publish button's click lambda. It opens the publish screen with the
     * host activity as context, then reports the click to SensorsDataAutoTrackHelper.
     */
    private static final void onPublishClick(SquareMainFragment this$0, View it) {
        AppRouter.openPublish((Context)this$0.requireActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    private final void initTabs(ArrayList<String> titles) {
        CommonNavigator navigator = new CommonNavigator((Context)this.requireActivity());
        navigator.setScrollPivotX(0.65F);
        // Horizontal padding for each title view: 5 dp converted to pixels.
        int padding = com.blankj.utilcode.util.SizeUtils.dp2px(5.0F);
        navigator.setAdapter((CommonNavigatorAdapter)(new TabNavigatorAdapter(this, titles, padding)));
        ((MagicIndicator)this.getView().findViewById(R.id.square_sd_tab_layout)).setNavigator((IPagerNavigator)navigator);
    }

    /**
     * Shows nothing unless both tab views are non-null. Pages appear in the order added. The first
     * highlights the publish button. The second shows followTab with its guide below and shifted
     * left by FirstGuideOffset. The third shows squareTab shifted further left by
     * SecondGuideOffset.
     */
    public final void showGuide(View followTab, View squareTab) {
        if (followTab != null && squareTab != null) {
            // The "guide_square" label names this guide in NewbieGuide.
            Builder builder = NewbieGuide.with((Activity)this.getActivity()).setLabel("guide_square");
            GuidePage page = GuidePage.newInstance().addHighLight((View)((ImageView)this.getView().findViewById(R.id.stv_publish))).setLayoutRes(R.layout.view_guide_square_one);
            Builder builderTwo = builder.addGuidePage(page);
            // The rounded-rectangle highlight takes a round and a padding value, here 12 and 6
            // given to SizeUtils.dp2px.
            page = GuidePage.newInstance().addHighLight(followTab, HighLight.Shape.ROUND_RECTANGLE, com.blankj.utilcode.util.SizeUtils.dp2px(12.0F), com.blankj.utilcode.util.SizeUtils.dp2px(6.0F), (RelativeGuide)(new FirstGuideOffset(R.layout.view_relativeguide_guide_square_two))).setLayoutRes(R.layout.view_guide_square_two);
            builder = builderTwo.addGuidePage(page);
            page = GuidePage.newInstance().addHighLight(squareTab, HighLight.Shape.ROUND_RECTANGLE, com.blankj.utilcode.util.SizeUtils.dp2px(12.0F), com.blankj.utilcode.util.SizeUtils.dp2px(6.0F), (RelativeGuide)(new SecondGuideOffset(R.layout.view_relativeguide_guide_square_three))).setLayoutRes(R.layout.view_guide_square_three);
            builder.addGuidePage(page).show();
        }
    }
}
