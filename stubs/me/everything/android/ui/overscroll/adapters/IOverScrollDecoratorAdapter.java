// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): adapters.IOverScrollDecoratorAdapter, tells the
// bounce effect when its view is scrolled to an end.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
    View getView();

    boolean isInAbsoluteStart();

    boolean isInAbsoluteEnd();
}
