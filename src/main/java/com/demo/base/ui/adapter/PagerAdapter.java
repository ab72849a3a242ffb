/*
 * Serves the caller's fragment list to a ViewPager, keeping created fragments as
 * FragmentPagerAdapter does. The list is used as given and must be non-null.
 */
package com.demo.base.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;// Fragment集合
    private List<String> titles;

    public PagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
        return null != titles && titles.size() > 0? titles.get(position) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
