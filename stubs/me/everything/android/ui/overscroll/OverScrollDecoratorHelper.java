// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): OverScrollDecoratorHelper, puts the bounce effect on a
// list or a scroll view (orientation 0 vertical, 1 horizontal).
package me.everything.android.ui.overscroll;

import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter;

public final class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private OverScrollDecoratorHelper() {
    }

    /**
     * Any orientation other than 1 gives a vertical effect here, whereas the library throws
     * IllegalArgumentException for an unknown orientation.
     */
    public static OverScrollBounceEffectDecoratorBase setUpOverScroll(RecyclerView recyclerView, int orientation) {
        RecyclerViewOverScrollDecorAdapter adapter = new RecyclerViewOverScrollDecorAdapter(recyclerView);
        return orientation == ORIENTATION_HORIZONTAL
                ? new HorizontalOverScrollBounceEffectDecorator(adapter)
                : new VerticalOverScrollBounceEffectDecorator(adapter);
    }

    public static OverScrollBounceEffectDecoratorBase setUpOverScroll(ScrollView scrollView) {
        return new VerticalOverScrollBounceEffectDecorator(new ScrollViewOverScrollDecorAdapter(scrollView));
    }
}
