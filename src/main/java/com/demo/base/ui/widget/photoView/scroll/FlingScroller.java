/*
 * Thin scroller subclass whose computeScrollOffset simply forwards to the inherited mScroller's
 * own step computation.
 */
package com.demo.base.ui.widget.photoView.scroll;

import android.content.Context;

public class FlingScroller extends BaseScroller {

    public FlingScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return mScroller.computeScrollOffset();
    }

}
