// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, iOS-like bounce; not served): the bounce effect. Once the view is scrolled to
// an end and the finger keeps pulling, the view itself follows the finger (by 1/touchDragRatioFwd of the pull,
// 1/touchDragRatioBck when pushed back); on release it springs back to its place.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public abstract class OverScrollBounceEffectDecoratorBase implements View.OnTouchListener {
    protected final IOverScrollDecoratorAdapter viewAdapter;
    protected final float touchDragRatioFwd;
    protected final float touchDragRatioBck;
    /**
     * Kept but never read: the library uses it to slow a fling into the overscroll and to time the
     * bounce back, while here a release always eases back over 250 ms.
     */
    protected final float decelerateFactor;
    private boolean overScrolling;
    private float lastPosition;
    private float offset;

    protected OverScrollBounceEffectDecoratorBase(IOverScrollDecoratorAdapter viewAdapter, float touchDragRatioFwd,
                                                  float touchDragRatioBck, float decelerateFactor) {
        this.viewAdapter = viewAdapter;
        this.touchDragRatioFwd = touchDragRatioFwd > 0 ? touchDragRatioFwd : 3f;
        this.touchDragRatioBck = touchDragRatioBck > 0 ? touchDragRatioBck : 1f;
        this.decelerateFactor = decelerateFactor;
        View view = viewAdapter.getView();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setOnTouchListener(this);
    }

    protected abstract boolean isHorizontal();

    private float position(MotionEvent event) {
        return isHorizontal() ? event.getRawX() : event.getRawY();
    }

    private void translate(View view, float value) {
        if (isHorizontal()) view.setTranslationX(value);
        else view.setTranslationY(value);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View view = viewAdapter.getView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastPosition = position(event);
                return false;
            case MotionEvent.ACTION_MOVE: {
                float now = position(event);
                float delta = now - lastPosition;
                lastPosition = now;
                if (!overScrolling) {
                    if ((delta > 0 && viewAdapter.isInAbsoluteStart()) || (delta < 0 && viewAdapter.isInAbsoluteEnd())) {
                        overScrolling = true;
                        offset = 0;
                    } else {
                        return false;
                    }
                }
                boolean away = offset == 0 ? true : Math.signum(delta) == Math.signum(offset);
                float next = offset + delta / (away ? touchDragRatioFwd : touchDragRatioBck);
                if (offset != 0 && Math.signum(next) != Math.signum(offset)) {
                    offset = 0;
                    overScrolling = false;
                    translate(view, 0);
                    return false;
                }
                offset = next;
                translate(view, offset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!overScrolling) return false;
                overScrolling = false;
                offset = 0;
                (isHorizontal() ? view.animate().translationX(0f) : view.animate().translationY(0f))
                        .setDuration(250).setInterpolator(new DecelerateInterpolator()).start();
                return true;
            default:
                return false;
        }
    }

    public void detach() {
        viewAdapter.getView().setOnTouchListener(null);
        translate(viewAdapter.getView(), 0);
    }
}
