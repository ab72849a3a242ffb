/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at that position to
 * the container and returns the view itself as the page key. destroyItem removes it again, and
 * isViewFromObject matches pages by identity. A null list gives zero pages.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GiftViewPagerAdapter extends PagerAdapter {
    private List<View> pages;

    public GiftViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {

        return pages != null ? pages.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
