/*
 * Hosts the daily and weekly contribution rankings for one room as two swipeable pages under a tab
 * strip. Companion.newInstance stores the room number in the arguments. initAllWidget reads it
 * back, configures the pager and builds the tabs through TabAdapter. It then creates one list page
 * per tab, sets them on a StatePagerAdapter and binds the indicator to the pager so that tabs and
 * pages move together.
 */
package com.xj.talkchatroom.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.demo.base.ui.adapter.StatePagerAdapter;
import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.xj.talkchatroom.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class RoomDevoteRankFragment extends BaseMVPFragment<Object> {
    public static final class Companion {
        private Companion() {
        }

        public final RoomDevoteRankFragment newInstance(String str) {
            RoomDevoteRankFragment roomDevoteRankFragment = new RoomDevoteRankFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomNum", str);
            roomDevoteRankFragment.setArguments(bundle);
            return roomDevoteRankFragment;
        }
    }

    /**
     * Single holder of the static-style factory, used as
     * RoomDevoteRankFragment.Companion.newInstance(roomNum).
     */
    public static final Companion Companion = new Companion();
    private final List<Fragment> fragments = new ArrayList();
    private StatePagerAdapter pagerAdapter;
    private String roomNum;

    @Override
    public void initAllWidget() {
        Bundle arguments = getArguments();
        // roomNum is null when there are no arguments, and it is passed on unchanged to both
        // pages.
        this.roomNum = arguments != null ? arguments.getString("roomNum") : null;
        ((CustomViewPager) getView().findViewById(R.id.view_pager)).setScanScroll(true);
        ((CustomViewPager) getView().findViewById(R.id.view_pager)).setOffscreenPageLimit(3);
        // Tab order must match the order of the fragments below: index 0, "日榜", is the daily page
        // with type 1, and index 1, "周榜", is the weekly page with type 2.
        initTabs(CollectionsKt.arrayListOf("日榜", "周榜"));
        this.fragments.add(RoomDevoteRankListFragment.Companion.newInstance(this.roomNum, 1));
        this.fragments.add(RoomDevoteRankListFragment.Companion.newInstance(this.roomNum, 2));
        this.pagerAdapter = new StatePagerAdapter(getChildFragmentManager(), this.fragments);
        ((CustomViewPager) getView().findViewById(R.id.view_pager)).setAdapter(this.pagerAdapter);
        // Binding after the adapter is set lets the indicator follow both swipes and tab taps.
        ViewPagerHelper.bind((MagicIndicator) getView().findViewById(R.id.sd_tab_layout), (CustomViewPager) getView().findViewById(R.id.view_pager));
    }

    private final void initTabs(final ArrayList<String> arrayList) {
        int color = getResources().getColor(R.color.c9a9a9a);
        int color2 = getResources().getColor(R.color.black);
        final int dp2px = com.blankj.utilcode.util.SizeUtils.dp2px(4.0f);
        final int dp2px2 = com.blankj.utilcode.util.SizeUtils.dp2px(30.0f);
        final int dp2px3 = com.blankj.utilcode.util.SizeUtils.dp2px(1.0f);
        final int dp2px4 = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f);
        CommonNavigator commonNavigator = new CommonNavigator((Context) requireActivity());
        // The pivot at 0.65 of the width sets where the selected tab is kept when the strip
        // scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        // The pixel sizes map onto TabAdapter's arguments as follows: 30dp text padding, grey
        // normal and black selected colour, 4dp line height, 8dp line width and 1dp corner radius.
        commonNavigator.setAdapter(new TabAdapter(arrayList, dp2px2, color, color2, this, dp2px, dp2px4, dp2px3));
        ((MagicIndicator) getView().findViewById(R.id.sd_tab_layout)).setNavigator(commonNavigator);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_room_devote_rank;
    }
}
