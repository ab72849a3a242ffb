/*
 * Serves fragments to a ViewPager through FragmentStatePagerAdapter, which removes the fragments
 * of pages that leave the kept range and keeps only their saved state. With POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages from the list.
 */
package com.demo.base.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class StatePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentManager fragmentManager;

    public StatePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    public StatePagerAdapter(FragmentManager fm, List<Fragment> fragments, List titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {// 获取条目
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, they need an entry for each page position or get throws; without
        // titles every page shows an empty title.
        return null != titles && titles.size() > 0 ? titles.get(position) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
