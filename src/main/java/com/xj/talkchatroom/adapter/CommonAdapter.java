/*
 * Backs a fragment pager with a fixed list of fragments and page titles, and the page count comes
 * from the fragment list alone. Null lists become empty lists. A position past the end of either
 * list is logged, then wrapped by modulo onto an existing entry.
 */
package com.xj.talkchatroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public CommonAdapter(FragmentManager fm,List<? extends Fragment> fragments,List<String> titles) {
        super(fm);
        // Replacing null with an empty list lets getCount and getPageTitle call size() without
        // null checks.
        if (fragments == null) {
            this.fragments = new ArrayList<>();
        } else {
            this.fragments = fragments;
        }

        if (titles == null) {
            this.titles = new ArrayList<>();
        } else {
            this.titles = titles;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position < titles.size()) {
            return titles.get(position);
        } else {
            LogUtils.e("position - " + position + ",title size - " + titles.size());
            // no titles given: a page has no title
            if (titles.isEmpty()) {
                return null;
            }
            // Wraps the index, so with three titles position 4 gives titles.get(1).
            return titles.get(position % titles.size());
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position < fragments.size()) {
            return fragments.get(position);
        } else {
            LogUtils.e("position - " + position + ",fragment size - " + fragments.size());
            return getItem(position % fragments.size());
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
