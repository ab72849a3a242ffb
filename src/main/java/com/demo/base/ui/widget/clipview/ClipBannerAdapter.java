/*
 * Feeds pages to a ViewPager-based banner from a list of items of any type, looping endlessly once
 * there are two or more. instantiateItem maps the pager position onto the data with a modulo and
 * asks isAdItem which page kind to use. It takes a view from obtainView and hands it to
 * bindBannerItem or bindAdItem, which subclasses override. destroyItem detaches the page and
 * passes it to recycleView, whose bounded caches feed later obtainView calls. Every page built
 * gets the size and offsets given to the constructor.
 */
package com.demo.base.ui.widget.clipview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ClipBannerAdapter<T> extends PagerAdapter
{
    /**
     * 数据
     */
    private List<T> mDatas = new ArrayList<>();
    private Context mContext;

    /**
     * 缓存图片的View和广告View
     */
    private LinkedList<View> cachedBannerItems = new LinkedList<View>();

    private LinkedList<View> cachedAdItems = new LinkedList<View>();

    /**
     * 数据数量
     */
    int dataCount = 0;
    /**
     * 点击监听
     */
    private OnBannerClickListener clickListener;

    int height = -1;
    int width = -1;
    int top;
    int left;


    public ClipBannerAdapter(Context context, int width, int height, int top, int left)
    {
        mContext = context;
        this.height = height;
        this.width = width;
        this.top = top;
        this.left = left;

    }

    /**
     * 复用BannerItem View，广告View每次新建
     *
     * @return
     */
    public View obtainView(boolean isAd, int position)
    {
        View view = null;
        if (isAd)
        {
            // Ad pages are always built new; a queued ad view, if there is one, is only dropped
            // from the cache.
            if (!cachedAdItems.isEmpty())
            {
                cachedAdItems.removeFirst();
            }

            view = new AdBannerItem(mContext, width, height, top, left);
        }
        else
        {
            if (!cachedBannerItems.isEmpty())
            {
                // A reused banner view keeps the listener and content of its previous page until
                // instantiateItem sets them again.
                view = cachedBannerItems.removeFirst();
            }

            if (view == null)
            {
                view = new BannerItem(mContext, width, height, top, left);
            }
        }


        return view;
    }

    /**
     * 缓存 bannerItem
     *
     * @param view
     */
    public void recycleView(View view)
    {
        // A view still attached to a parent is not cached, since handing it out again would give
        // one view two pages; destroyItem removes the view first, so its views pass this check.
        if (view == null || view.getParent() != null)
        {
            return;
        }
        // At most three banner views and five ad views are kept; any further views are not
        // referenced and can be garbage collected.
        if (cachedBannerItems.size() < 3 && view instanceof BannerItem)
        {
            cachedBannerItems.add(view);
        }
        else if (cachedAdItems.size() < 5 && view instanceof AdBannerItem)
        {
            cachedAdItems.add(view);

        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener)
    {
        this.clickListener = listener;
    }

    public void setDatas(List<T> datas)
    {
        replaceData(datas);
        // replaceData alone changes the data without telling the pager; the notify here rebuilds
        // every page, because getItemPosition returns POSITION_NONE.
        notifyDataSetChanged();
    }

    public void replaceData(List<T> data)
    {
        mDatas.clear();
        // Null or empty input leaves the adapter empty with dataCount 0. The items are copied into
        // the adapter's own list, so later changes to the caller's list reach the pager only
        // through another setDatas.
        dataCount = 0;
        if (data != null && data.size() > 0)
        {
            dataCount = data.size();
            mDatas.addAll(data);
        }
    }

    @Override
    public int getCount()
    {
        int imgCount = getDataSize();
        // With 0 or 1 items the real count is returned, so a single banner does not scroll. From 2
        // items on, the huge count lets the pager keep moving forward without reaching an end.
        if (imgCount < 2)
        {
            return imgCount;
        }
        else
        {
            //无限轮播
            return Integer.MAX_VALUE;
        }
    }

    public int getDataSize()
    {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o)
    {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Pages are rebuilt on every data change so they show the current data and type.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        View view = (View) object;
        container.removeView(view);
        recycleView(view);
    }

    /**
     * Subclasses override this to route an item to an ad page; by default every item is shown as a
     * banner.
     */
    public boolean isAdItem(T data)
    {

        return false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        //无限轮播转换实际位置
        boolean isAd = false;
        // Example: with 3 items, pager position 7 maps to index 1. Empty data gives getCount 0, so
        // the pager creates no page and this modulo is not reached.
        final int dataIndex = position % getDataSize();
        isAd = isAdItem(mDatas.get(dataIndex));
        final View view = obtainView(isAd, dataIndex);

        view.setTag(dataIndex);
        // addView throws IllegalStateException for a view that already has a parent, so any old
        // parent is cleared first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null)
        {
            parent.removeView(view);
        }
        container.addView(view, 0);
        if (isAd)
        {
            bindAdItem((AdBannerItem) view, mDatas.get(dataIndex), dataIndex);
        }
        else
        {


            BannerItem bannerItem = (BannerItem) view;


            bannerItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (clickListener != null)
                    {
                        // dataIndex is captured when the page is built, so it can point past the
                        // list after setDatas shrinks it.
                        if (dataIndex >= mDatas.size())
                        {
                            //轮播的过程中数据个数变少的处理
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        clickListener.onItemClick(dataIndex, mDatas.get(dataIndex));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            bindBannerItem(bannerItem, mDatas.get(dataIndex), dataIndex);
        }
        return view;
    }

    /**
     * 子类重写这个方法来绑定数据
     *
     * @param bannerItem
     * @param bannerInfo
     * @param position
     */
    public void bindBannerItem(BannerItem bannerItem, T bannerInfo, int position)
    {

    }

    /**
     * 子类重写这个方法来绑定广告数据
     *
     * @param adBannerItem
     * @param data
     * @param position
     */
    public void bindAdItem(AdBannerItem adBannerItem, T data, int position)
    {

    }


    /**
     * 轮播点击监听
     */
    public interface OnBannerClickListener<T>
    {
        void onItemClick(int pisition, T bannerInfo);
    }


}
