/*
 * Shows a list of ready-made Views as ViewPager pages, using each View itself as its page key.
 * Pages are added to and removed from the container as the pager asks.
 */
package com.demo.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class StatePagerViewAdapter extends androidx.viewpager.widget.PagerAdapter {
    private List<View> views = new ArrayList<>();

    public StatePagerViewAdapter() {
    }

    public StatePagerViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView needs the page to have no parent, so a View can be added again only after it has
        // been removed from the container.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
