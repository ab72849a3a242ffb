/*
 * Wraps one OverScroller per instance. fling starts motion within the given bounds and overscroll
 * distances, callers then poll computeScrollOffset and read getCurrX and getCurrY until
 * isFinished, and forceFinished stops early.
 */
package com.demo.base.ui.widget.photoView.scroll;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Fling scrolling on an OverScroller.
 */
public abstract class BaseScroller {

    protected final OverScroller mScroller;

    public BaseScroller(Context context) {
        mScroller = new OverScroller(context);
    }

    /**
     * Subclasses decide how the wrapped scroller is advanced; callers read the current position
     * after this call.
     */
    public abstract boolean computeScrollOffset();

    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    public void forceFinished(boolean finished) {
        mScroller.forceFinished(finished);
    }

    public boolean isFinished() {
        return mScroller.isFinished();
    }

    public int getCurrX() {
        return mScroller.getCurrX();
    }

    public int getCurrY() {
        return mScroller.getCurrY();
    }
}
