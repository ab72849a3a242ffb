package com.demo.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Swipe-to-reveal row. Child 0 is the content and child 1 a menu laid just past its right edge.
 * Scrolling this view horizontally by 0..menuWidth slides the menu into sight.
 */
public class ItemSlideView extends RelativeLayout {
    private View contentView;
    private View menuView;
    private float startX;
    private float startY;
    private Scroller scroller;
    private int contentWidth;
    private int menuWidth;
    private int height;
    int touchSlop;
    private boolean closeScrollDisabled;
    private float downX;
    private float downY;
    private OnStatusChangeListener statusChangeListener;
    /**
     * Down position recorded in onInterceptTouchEvent
     **/
    private float interceptDownX;
    private float interceptDownY;

    public ItemSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is the contract: content first, menu second. With fewer than two children,
        // onMeasure dereferences null.
        contentView = getChildAt(0);
        menuView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = contentView.getMeasuredWidth();
        menuWidth = menuView.getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Passing true turns off both intercepting and sliding, leaving plain RelativeLayout handling.
     */
    public void setCloseScroll(boolean closeScroll) {
        closeScrollDisabled = closeScroll;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Places the menu right of the content, off-screen until scrollX grows. For example,
        // contentWidth 300 and menuWidth 120 put it at 300..420.
        menuView.layout(contentWidth, 0, contentWidth + menuWidth, height);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is recorded here as well, because onTouchEvent may never see
                // ACTION_DOWN when a child consumes it; later MOVE deltas start from this point.
                downX = startX = ev.getX();
                downY = startY = ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        if (closeScrollDisabled) {
            return result;
        }
        if (menuView.getVisibility() != VISIBLE) {
            return result;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = startX = event.getX();
                downY = startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Move distance
                float x = event.getX();
                float y = event.getY();

                float dx = x - startX;
                //Outgoing distance = original position - dx
                int outgoingDistance = (int) (getScrollX() - dx);
                // Boundary control
                if (outgoingDistance < 0) {
                    outgoingDistance = 0;
                } else if (outgoingDistance > menuWidth) {
                    outgoingDistance = menuWidth;
                }

                // Set outgoing distance
                scrollTo(outgoingDistance, 0);


                float dy = y - startY;
                int outgoingDistanceY = (int) (getScrollY() - dy);
                // The != 0 check avoids an int division by zero. Both operands are int, so the
                // quotient truncates and the 0.35 test holds whenever |outgoingDistanceY| <
                // |outgoingDistance|.
                if (outgoingDistanceY < touchSlop && outgoingDistance != 0 && Math
                        .abs(outgoingDistanceY / outgoingDistance) < 0.35) {
                    // Prevent the parent from intercepting the events
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Set new values to make dx correct
                startX = event.getX();
                startY = event.getY();
                result = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Allow the parent to intercept events again
                getParent().requestDisallowInterceptTouchEvent(false);
                settle();
                break;
        }
        return result;
    }

    /**
     * Snaps to the nearer end. menuWidth / 2 truncates, so with menuWidth 121, a scrollX of 61
     * opens.
     */
    private void settle() {

        // Open if slid more than half of the menu width, otherwise close
        if (getScrollX() > menuWidth / 2) {
            // open
            open();
        } else {
            // close
            close();
        }
    }

    /**
     * Animates scrollX back to 0. The listener is told at the start of the animation, not at its
     * end.
     */
    public void close() {
        // Smoothly scroll from the current position by dx
        int dx = 0 - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());
        invalidate();

        // When closing, if a listener is set, the onClose method needs to be called back
        if (statusChangeListener != null) {
            statusChangeListener.onClose(this);
        }
    }

    /**
     * Animates scrollX to menuWidth. The listener fires as soon as the scroll starts.
     */
    private void open() {
        // Smoothly scroll from the current position by dx
        int dx = menuWidth - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());

        invalidate();

        // When opening, if a listener is set, the onOpen method needs to be called back
        if (statusChangeListener != null) {
            statusChangeListener.onOpen(this);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset returns false once the scroll finishes, which ends the redraw loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Continue to manually refresh
            invalidate();
        }
    }

    /**
     * Intercepts mostly horizontal drags so that the menu can be slid.
     **/
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        if (closeScrollDisabled) {
            return result;
        }
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When you receive an event, you need to record x, y coordinates
                interceptDownX = ev.getX();
                interceptDownY = ev.getY();
                if (statusChangeListener != null) {
                    // Fires on every down, whether or not a drag follows.
                    statusChangeListener.onTouchDown(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                /**
                 * Calculate moving distance to determine whether to intercept
                 **/
                float interceptDx = ev.getX() - interceptDownX;
                float interceptDy = ev.getY() - interceptDownY;

                // Intercepts only past touch slop and when the drag is flat. For example, dx 40
                // and dy 12 give a ratio of 0.3, which intercepts. The slop check keeps dx
                // nonzero.
                if (Math.abs(interceptDx) > touchSlop && Math
                        .abs(interceptDy / interceptDx) < 0.35) {
                    intercept = true;
                } else {
                    intercept = false;
                }
                break;
            default:
                break;
        }
        return intercept || result;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public interface OnStatusChangeListener {
        void onOpen(ItemSlideView view);
        void onTouchDown(ItemSlideView view);
        void onClose(ItemSlideView view);
    }

}
