// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): VerticalOverScrollBounceEffectDecorator under its R8
// name me.everything.android.ui.overscroll.h (adapter, touchDragRatioFwd, touchDragRatioBck, decelerateFactor).
package me.everything.android.ui.overscroll;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class h extends VerticalOverScrollBounceEffectDecorator {
    public h(IOverScrollDecoratorAdapter viewAdapter, float touchDragRatioFwd, float touchDragRatioBck, float decelerateFactor) {
        super(viewAdapter, touchDragRatioFwd, touchDragRatioBck, decelerateFactor);
    }
}
