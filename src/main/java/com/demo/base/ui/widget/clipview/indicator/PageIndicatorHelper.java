/*
 * Turns raw ViewPager callbacks into per-position indicator events. While scrolling it sends enter
 * and leave calls with a 0..1 progress; when a page settles it sends selected, deselected and
 * reset. The owner passes the pager's scroll, select and state callbacks through and sets the
 * total count, which bounds every loop over positions. Two sparse maps record which positions were
 * already deselected and how far each has left, so repeated pager callbacks do not send the same
 * event twice. The scroll state and the skimOver flag decide which positions may be notified.
 */
package com.demo.base.ui.widget.clipview.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorHelper {

    private int totalCount;
    private int currentIndex;

    private int mLastIndex;
    private int mScrollState;

    private float lastOffset;

    private boolean skimOver;

    private IndicatorListener listener;

    private SparseBooleanArray deselectedFlags = new SparseBooleanArray();
    /**
     * Holds leave progress: 1 means fully left. An enter with progress p stores 1 - p, so a fully
     * entered page holds 0.
     */
    private SparseArray<Float> scrollProgress = new SparseArray<>();

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float completeOffset = position + positionOffset;
        // Direction compares the combined position with the previous call: 2 + 0.3 after 2.1
        // counts as left to right.
        boolean leftToRight = lastOffset <= completeOffset;
        // The idle state, which is also the starting state since SCROLL_STATE_IDLE is 0, settles
        // every position in one pass.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            //切换稳定后的处理
            for (int i = 0; i < totalCount; i++) {
                if (i == currentIndex) {
                    continue;
                }
                //这里很可能因为onPageScrolled在onPageSelected之后导致中间项遗漏deselect回调
                if (!deselectedFlags.get(i)) {
                    notifyDeselected(i);
                }
                //如果有项目未scroll完，则通知leave(offset=1)
                if (scrollProgress.get(i, 0f) != 1f) {
                    notifyLeave(i, 1f, false, true);
                }
            }

            notifyEnter(currentIndex, 1f, false, true);

            //onPageSelected的回调很可能在onPageScrolled之后,所以在这里也需要调用selected方法
            notifySelected(currentIndex);
        } else {
            //切换中的处理
            if (completeOffset == lastOffset) {
                return;
            }
            // The neighbour is normally on the right. An offset of exactly 0 while moving forward
            // means the page has just landed from the left, so the neighbour is position - 1.
            int nextPosition = position + 1;
            boolean right = true;
            if (positionOffset == 0 && leftToRight) {
                nextPosition = position - 1;
                right = false;
            }
            for (int i = 0; i < totalCount; i++) {
                if (i != position && i != nextPosition) {
                    //这里出现快速切换时可能因为skimOver取中间项未scroll完
                    if (scrollProgress.get(i, 0f) == 1f) {
                        continue;
                    }
                    notifyLeave(i, 1f, leftToRight, true);
                }
            }
            // Example: position 2 at offset 0.3 moving forward sends leave(2, 0.3) and enter(3,
            // 0.3). Moving back at the same offset sends leave(3, 0.7) and enter(2, 0.7).
            if (right) {
                if (leftToRight) {
                    notifyLeave(position, positionOffset, true, false);
                    notifyEnter(nextPosition, positionOffset, true, false);
                } else {
                    notifyLeave(nextPosition, 1 - positionOffset, false, false);
                    notifyEnter(position, 1 - positionOffset, false, false);
                }
            } else {
                int returnPosition = position;
                notifyLeave(nextPosition, 1 - positionOffset, true, false);
                notifyEnter(returnPosition, 1 - positionOffset, true, false);
            }
        }
        // Saved after the pass so the next call can detect the direction and skip repeats.
        lastOffset = completeOffset;
    }

    private void notifyEnter(int position, float offset, boolean leftToRight, boolean directly) {
        // Outside these cases, for example a settling scroll on a page that is not current, the
        // call is dropped and no progress is recorded.
        if (skimOver || position == currentIndex || mScrollState == ViewPager.SCROLL_STATE_DRAGGING || directly) {
            if (listener != null) {
                listener.onEnter(position, totalCount, offset, leftToRight);
            }
            scrollProgress.put(position,1f - offset);
        }
    }

    private void notifyLeave(int position, float offset, boolean leftToRight, boolean directly) {
        // && binds tighter than ||, so the middle clause means a page next to the current one that
        // has not fully left yet.
        if ((skimOver || position == mLastIndex)
                || mScrollState == ViewPager.SCROLL_STATE_DRAGGING
                || ((position == currentIndex - 1) || (position == currentIndex + 1)) && scrollProgress.get(position, 0f) != 1f
                || directly) {
            if (listener != null) {
                listener.onLeave(position, totalCount, offset, leftToRight);
            }
            scrollProgress.put(position,offset);
        }
    }

    private void notifyReset(int position) {
        if (listener != null) {
            listener.onReset(position, totalCount);
        }
        // Reset and select clear the deselected flag so the position can be deselected again
        // later.
        deselectedFlags.put(position, false);
    }

    private void notifySelected(int position) {
        if (listener != null) {
            listener.onSelected(position, totalCount);
        }
        deselectedFlags.put(position, false);
    }

    private void notifyDeselected(int position) {
        if (listener != null) {
            listener.onDeselected(position, totalCount);
        }
        deselectedFlags.put(position, true);
    }

    public void onPageSelected(int position) {
        // mLastIndex lets notifyLeave keep animating the page that was just left.
        mLastIndex = currentIndex;
        currentIndex = position;
        //切换的稳定状态
        //所有deselect->reset currentIndex
        notifySelected(currentIndex);
        for (int i = 0; i < totalCount; i++) {
            if (i != currentIndex && !deselectedFlags.get(i)) {
                //只考虑currentIndex变动引起的Deselect
                notifyDeselected(i);
            }
        }
        // The order is select, then deselect the others, then reset the same position.
        notifyReset(currentIndex);
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    public void setListener(IndicatorListener listener) {
        this.listener = listener;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    /**
     * 设置总个数（回调中用于取模）
     */
    public void setTotalCount(int count) {
        this.totalCount = count;
        // The per-position flags and progress belong to the old count, so they are cleared.
        deselectedFlags.clear();
        scrollProgress.clear();
    }

    /**
     * On a page change, onPageSelected calls onSelected, then onDeselected for each other position
     * not yet deselected, then onReset for the new position.
     */
    public interface IndicatorListener {

        /**
         * 索引进入
         *
         * @param relativePosition 相对索引
         * @param itemCount        个数
         * @param progress         进度
         * @param leftToRight      由左向右
         */
        void onEnter(int relativePosition, int itemCount, float progress, boolean leftToRight);

        /**
         * 索引离开
         *
         * @param relativePosition 相对索引
         * @param itemCount        个数
         * @param progress         进度
         * @param leftToRight      由左向右
         */
        void onLeave(int relativePosition, int itemCount, float progress, boolean leftToRight);

        /**
         * 对应索引选中（静止）
         *
         * @param relativePosition 相对索引
         * @param itemCount        个数
         */
        void onSelected(int relativePosition, int itemCount);

        /**
         * 重置
         *
         * @param relativePosition 相对索引
         * @param itemCount        个数
         */
        void onReset(int relativePosition, int itemCount);

        /**
         * 未选中
         *
         * @param relativePosition 相对索引
         * @param itemCount        个数
         */
        void onDeselected(int relativePosition, int itemCount);
    }
}
