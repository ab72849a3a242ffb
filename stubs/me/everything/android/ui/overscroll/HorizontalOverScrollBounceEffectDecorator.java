// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): HorizontalOverScrollBounceEffectDecorator.
package me.everything.android.ui.overscroll;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class HorizontalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecoratorBase {
    /**
     * Only the default-ratio constructor exists here; the library also has one taking custom drag
     * ratios and a decelerate factor.
     */
    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter) {
        super(viewAdapter, 3f, 1f, -2f);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
