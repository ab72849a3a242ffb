// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): VerticalOverScrollBounceEffectDecorator.
package me.everything.android.ui.overscroll;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecoratorBase {
    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter) {
        this(viewAdapter, 3f, 1f, -2f);
    }

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter, float touchDragRatioFwd,
                                                   float touchDragRatioBck, float decelerateFactor) {
        super(viewAdapter, touchDragRatioFwd, touchDragRatioBck, decelerateFactor);
    }

    @Override
    protected boolean isHorizontal() {
        return false;
    }
}
