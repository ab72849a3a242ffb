/*
 * Supplies a fixed list of fragments and optional titles to a ViewPager. Because it extends
 * FragmentPagerAdapter, fragments are kept once created. Null lists become empty lists, and the
 * page count follows only the fragment list.
 */
package com.demo.base.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;// Fragment集合
    private List<String> titles;

    // 添加标题
    public CommonAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        if (fragments == null) {
            this.fragments = new ArrayList<Fragment>();
        } else {
            this.fragments = fragments;
        }
        if (titles == null) {
            this.titles = new ArrayList<String>();
        } else {
            this.titles = titles;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles shorter than the fragment list wrap around: with 2 titles, position 3 logs and
        // returns titles.get(1).
        if (position < titles.size()) {
            return titles.get(position);
        } else if (titles.isEmpty()) {
            return null;
        } else {
            LogUtils.d("position - " + position + ",title size - " + titles.size());
            return titles.get(position % titles.size());
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The page count equals fragments.size(), so framework calls stay in range. The wrap
        // branch serves larger positions: position 5 with 3 fragments logs and returns fragment 2.
        if (position < fragments.size()) {
            return fragments.get(position);
        } else {
            LogUtils.d("position - " + position + ",fragment size - " + fragments.size());
            return getItem(position % fragments.size());
        }
    }

    @Override
    public int getCount() {// 获取条目
        return fragments.size();
    }
}
