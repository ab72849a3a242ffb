// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): adapters.RecyclerViewOverScrollDecorAdapter, the
// ends of a RecyclerView in its layout manager's direction.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final RecyclerView recyclerView;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Direction is guessed from what the layout manager can scroll, with no manager meaning
     * vertical; the library reads a linear or staggered-grid manager's orientation and throws for
     * other managers.
     */
    private boolean horizontal() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm != null && lm.canScrollHorizontally() && !lm.canScrollVertically();
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return horizontal() ? !recyclerView.canScrollHorizontally(-1) : !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return horizontal() ? !recyclerView.canScrollHorizontally(1) : !recyclerView.canScrollVertically(1);
    }
}
