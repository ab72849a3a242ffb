/*
 * A tabbed rankings screen. Subclasses override the title, the tab titles and the pages, and
 * initAllWidget builds the screen from them. One TextView tab is inflated per title into a
 * LinearLayout. Tapping a tab moves the ViewPager, and each page change marks the matching tab as
 * selected. Titles and pages are paired by index, so both lists must have the same order and
 * length.
 */
package com.alrorix.app_home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_home.R;
import com.alrorix.app_home.fragment.GroupRankListFragment;
import com.alrorix.app_home.fragment.NewRankCompetionListFragment;
import com.alrorix.app_home.fragment.SweetRankItemListFragment;
import com.alrorix.app_home.fragment.RankCharmListMainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rankings screen: a host of the rank pages, one tab each. The "position" extra picks the
 * first tab (0 charm, 1 wealth, 2 guild, 3 competition, 4 couples: UserService's 甜蜜榜).
 */
@Route(path = "/home/NewRankListActivity")
public class NewRankListActivity extends BaseMVPActivity<Object> {

    /**
     * This hook and the two below are the points that subclasses override.
     */
    protected String getScreenTitle() {
        return "排行榜";
    }

    protected List<String> getTabTitles() {
        return Arrays.asList("魅力榜", "财富榜", "公会榜", "赛季榜", "甜蜜榜");
    }

    /**
     * The page order must match getTabTitles, because tab i moves the pager to page i.
     */
    protected List<Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        // rank type 1 is charm and 0 wealth (RankListAdapter labels type 0 with 财富值)
        pages.add(RankCharmListMainFragment.companion.newInstance(1));
        pages.add(RankCharmListMainFragment.companion.newInstance(0));
        pages.add(GroupRankListFragment.companion.newInstance());
        pages.add(NewRankCompetionListFragment.Companion.newInstance(1));
        // the couples of all time (period 2: 总榜)
        pages.add(SweetRankItemListFragment.Companion.newInstance(0, 2));
        return pages;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_rank_list;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle(getScreenTitle());
        List<Fragment> pages = createPages();
        List<String> titles = getTabTitles();
        ViewPager pager = findViewById(R.id.new_rank_list_vp);
        // An offscreen limit equal to the page count keeps every page alive once it has been
        // created, instead of dropping pages as the user swipes away.
        pager.setOffscreenPageLimit(pages.size());
        pager.setAdapter(new LazyPagerAdapter(getSupportFragmentManager(), pages));
        LinearLayout tabBar = findViewById(R.id.new_rank_list_tab_ll);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_new_rank_list_tab, tabBar, false);
            tab.setText(titles.get(i));
            // The loop index is copied into a final local so the click lambda can capture it.
            final int index = i;
            // A tap only moves the pager. The page-change listener then updates the tab marks.
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            tabBar.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(tabBar, position);
            }
        });
        // The "position" extra is clamped to a valid page. With five pages, 7 becomes 4 and -2
        // becomes 0, and a missing extra gives 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), pages.size() - 1));
        pager.setCurrentItem(position);
        // The tab marks are set directly, so the first tab is highlighted whether or not the pager
        // reports this initial selection.
        selectTab(tabBar, position);
    }

    /**
     * Marks only the child at the given position as selected and clears all other children.
     */
    private void selectTab(LinearLayout tabBar, int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View tab = tabBar.getChildAt(i);
            tab.setSelected(i == position);
        }
    }
}
