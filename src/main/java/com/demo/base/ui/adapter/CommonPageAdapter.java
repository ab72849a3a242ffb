/*
 * Feeds a ViewPager from a fixed list of views reused in a cycle: with looping false (its
 * default), getCount gives Integer.MAX_VALUE unless the list has exactly one view, and
 * instantiateItem maps positions back by modulo.
 */
package com.demo.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CommonPageAdapter extends PagerAdapter {

    private List<View> views;
    private boolean looping;

    public CommonPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        if (looping) { // 无限循环，或者控制循环
            return views.size(); //控制循环，数量想要几个就几个
        } else {
            if (views.size() == 1) {
                return 1; // 当只有一个时
            }
            return Integer.MAX_VALUE; // 设置最大的
        }
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // With 3 views, position 7 gives 7 % 3 = 1, the second view; an empty list throws
        // ArithmeticException here.
        View view = views.get(position % views.size()); // position % views.size()就是它的索引。
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view can have only one parent, and destroyItem leaves pages attached, so the view is
        // detached before being re-added.
        if (parent != null) { // 切换页面的时候要重新加入
            parent.removeView(view);
        }
        ((ViewPager) container).addView(view);
        return view;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public int getItemPosition(Object object) {
        //有了它创建pager刷新UI的时候汇调用新的视图
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity because instantiateItem returns the view itself.
        return view == object;
    }
}
