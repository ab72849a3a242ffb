/*
 * Reuses the parent screen's tab and pager wiring with three titles and three
 * HotRankItemListFragment pages. The parent clamps the "position" extra to 0..2 for this screen.
 */
package com.alrorix.app_home.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrorix.app_home.fragment.HotRankItemListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The heat rankings of users: today, this week and this month, one HotRankItemListFragment each.
 */
@Route(path = "/home/UserHotRankListActivity")
public final class UserHotRankListActivity extends NewRankListActivity {

    @Override
    protected String getScreenTitle() {
        return "热度榜";
    }

    @Override
    protected List<String> getTabTitles() {
        return Arrays.asList("日榜", "周榜", "月榜");
    }

    @Override
    protected List<Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        // Period 0, 1 and 2 line up with the titles 日榜, 周榜 and 月榜, by index.
        for (int period = 0; period < 3; period++) {
            pages.add(HotRankItemListFragment.Companion.newInstance(period));
        }
        return pages;
    }
}
