package com.demo.base.ui.adapter;

import android.view.View;

import java.util.List;

public class StatePagerViewAdapter extends androidx.viewpager.widget.PagerAdapter {
    private List<View> views;

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds only if instantiateItem returns the page view itself.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
