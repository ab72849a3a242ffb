/*
 * Fragment-state adapter with a fixed fragment list and optional titles, constructible only from
 * subclasses or this package. POSITION_NONE makes each notifyDataSetChanged rebuild all pages.
 */
package com.demo.base.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    protected ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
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
        // A non-empty title list must be at least as long as the fragment list.
        return null != titles && titles.size() > 0 ? titles.get(position) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
