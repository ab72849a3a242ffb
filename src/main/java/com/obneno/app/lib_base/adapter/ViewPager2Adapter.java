/*
 * Supplies fragments to a ViewPager2 from an in-memory list and keeps a parallel list of ids taken
 * from each fragment's hashCode. getItemId and containsItem read that id list, which lets
 * FragmentStateAdapter tell which pages still exist after a change. Every mutator updates both
 * lists together and then sends the matching RecyclerView notifications.
 */
package com.obneno.app.lib_base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewPager2Adapter
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    /**
     * The list-taking constructors keep the caller's list itself, so later clear and add calls
     * here change that list too.
     */
    private List<Fragment> fragments = new ArrayList<>();//fragment集合对象
    /**
     * Index i holds the id for fragments index i; the two lists must stay the same length and
     * order.
     */
    private List<Long> fragmentIds = new ArrayList<>();//fragment的唯一ID

    /**
     * 构造方法，传fragment，里面再添加fragment
     */
    public ViewPager2Adapter(Fragment fragment) {
        super(fragment);
    }

    /**
     * 构造方法，传Activity，里面再添加fragment
     */
    public ViewPager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * 构造方法，传fragment和fragment集合
     */
    public ViewPager2Adapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
        fragmentIds.clear();
        for (Fragment fragment1 : fragments) {
            fragmentIds.add((long) fragment1.hashCode());
        }
    }

    /**
     * 构造方法，传Activity和fragment集合
     */
    public ViewPager2Adapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
        fragmentIds.clear();
        for (Fragment fragment1 : fragments) {
            fragmentIds.add((long) fragment1.hashCode());
        }
    }

    /*
    设置fragment集合数据
     */
    public void setListFragment(List<Fragment> listFragment) {
        fragments.clear();
        fragmentIds.clear();
        // With null or empty input both lists end up cleared.
        if (listFragment != null && listFragment.size() > 0) {
            fragments.addAll(listFragment);
            for (Fragment fragment : listFragment) {
                fragmentIds.add((long) fragment.hashCode());
            }
        }
        notifyDataSetChanged();
    }

    /*
    添加fragment集合
     */
    public void addListFragment(List<Fragment> listFragment) {
        if (listFragment != null && listFragment.size() > 0) {
            fragments.addAll(listFragment);
            for (Fragment fragment : listFragment) {
                fragmentIds.add((long) fragment.hashCode());
            }
            // The inserted range starts at the old size: with 2 existing and 3 added, size is 5
            // and items 2 to 4 are announced.
            notifyItemRangeInserted(fragments.size() - listFragment.size(), listFragment.size());
            // A full refresh happens only when the id count equals the added count, that is when
            // the adapter was empty before this call.
            compatibilityDataSizeChanged(listFragment.size());
        }
    }

    /**
     * 清除一个Fragment
     */
    public void removeFragment(int position) {
        // The bounds checks guard only the removals; the notifications below still run for the
        // given position.
        if (fragments != null && fragments.size() > position) {
            fragments.remove(position);
        }
        if (fragmentIds != null && fragmentIds.size() > position) {
            fragmentIds.remove(position);
        }
        notifyItemRemoved(position);
        // With size 0 this refreshes everything only when the last fragment was just removed.
        compatibilityDataSizeChanged(0);
        // Rebinds the items that shifted down: removing position 1 of 5 leaves 4 and refreshes 3
        // items starting at 1.
        notifyItemRangeChanged(position, fragmentIds.size() - position);
    }

    private void compatibilityDataSizeChanged(int size) {
        if (fragmentIds.size() == size) {
            notifyDataSetChanged();
        }
    }
    /*
    获取fragment集合对象
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new fragment, so each page is the
        // object given to this adapter.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


    @Override
    public long getItemId(int position) {
        return fragmentIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter uses this to decide which kept fragment states are stale after the
        // data changes.
        return fragmentIds.contains(itemId);
    }
}
