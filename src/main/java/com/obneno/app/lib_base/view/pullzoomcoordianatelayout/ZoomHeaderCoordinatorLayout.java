/*
 * Gives a CoordinatorLayout pull-to-zoom on a header. After setPullZoom supplies the zoom view,
 * the header height and an IPullZoom callback, a downward drag that starts while the callback
 * reports ready is taken over by onInterceptTouchEvent and onTouchEvent. Each move enlarges the
 * zoom view and shifts this whole layout down by half the added height. On release or cancel, an
 * animation brings the scale back to 1 and the translation back to 0, and the callback is told the
 * zoom ended. Until setPullZoom is called, every touch goes straight to CoordinatorLayout.
 */
package com.obneno.app.lib_base.view.pullzoomcoordianatelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 下拉放大的CoordinatorLayout
 */

public class ZoomHeaderCoordinatorLayout extends CoordinatorLayout {

    private float mLastMotionY;
    /**
     * The drag distance is divided by this, so a 40 px downward move zooms by 20 px.
     */
    private static final float FRICTION = 2.0f;
    private int mTouchSlop;
    /**
     * Set once a downward drag is accepted, either in onInterceptTouchEvent or in checkDragEnable,
     * and cleared on up or cancel.
     */
    private boolean mIsBeingDragged = false;
    private View mZoomView;
    private IPullZoom mPullZoom;

    /**
     * The header height given to setPullZoom; pullHeaderToZoom divides by it to get scale steps,
     * and the reset animation uses it to derive the translation.
     */
    private int mZoomViewHeight;
    /**
     * True after at least one move has zoomed the header; it tells the up/cancel branch to run the
     * reset animation.
     */
    private boolean isZooming = false;
    /**
     * The reset animation; a new pull cancels it so the two never write the scale at the same
     * time.
     */
    private ValueAnimator valueAnimator;


    public ZoomHeaderCoordinatorLayout(Context context) {
        super(context);
        init(context);
    }

    public ZoomHeaderCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomHeaderCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The system touch slop, which a move must exceed before onInterceptTouchEvent takes the
        // gesture from children.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // The touch paths check this first, so isReadyForPullStart is only reached once mPullZoom
        // is set.
        if (!isPullToZoomEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        final int action = ev.getAction();

        if (action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return super.onInterceptTouchEvent(ev);
        }

        // While a drag is active, every later event except a new down is taken from the children.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (isReadyForPullStart()) {
                    final float y = ev.getY();
                    final float diff = y - mLastMotionY;
                    final float absDiff = Math.abs(diff);

                    // Only a downward move past the slop starts a drag, and mLastMotionY moves to
                    // that point so zooming starts from there and not from the down position; an
                    // upward move past the slop changes nothing.
                    if (absDiff > mTouchSlop) {
                        if (diff >= 1f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mIsBeingDragged = true;
                        }
                    } else {
                        mIsBeingDragged = false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // The start Y is recorded only when a pull may begin; both branches clear any old
                // drag.
                if (isReadyForPullStart()) {
                    mLastMotionY = ev.getY();
                    mIsBeingDragged = false;
                } else {
                    mIsBeingDragged = false;
                }
                break;
            }
        }
        return mIsBeingDragged || super.onInterceptTouchEvent(ev);
    }

    /**
     * Used when moves reach onTouchEvent without having been intercepted; there is no slop check
     * here, so any downward move of more than 1 px from the last Y starts a drag.
     */
    private void checkDragEnable(MotionEvent ev) {
        final float y = ev.getY();
        final float diff = y - mLastMotionY;
        if (diff > 1f && isReadyForPullStart()) {
            mIsBeingDragged = true;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isPullToZoomEnabled()) {
            return super.onTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                //得出是不是应该滑动
                if (!mIsBeingDragged) {
                    checkDragEnable(ev);
                }

                if (mIsBeingDragged) {
                    // The last Y minus the current Y is negative when moving down, for example 100
                    // - 140 = -40; pullEvent drops positive (upward) values.
                    pullEvent(mLastMotionY - ev.getY());
                    mLastMotionY = ev.getY();
                    isZooming = true;
                    return true;
                } else {
                    return super.onTouchEvent(ev);
                }
            }
            case MotionEvent.ACTION_DOWN: {
                // Claiming the down when ready makes the following moves come to this
                // onTouchEvent.
                if (isReadyForPullStart()) {
                    mLastMotionY = ev.getY();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Ending a drag starts the reset animation and notifies the callback; returning
                // true consumes the up.
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (isZooming()) {
                        smoothScrollToTop();
                        if (mPullZoom != null) {
                            mPullZoom.onPullZoomEnd();
                        }
                        isZooming = false;
                    }
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:

                // Resets the reference Y, so the next move is measured from the current position.
                mLastMotionY = ev.getY();

                break;

        }
        return super.onTouchEvent(ev);
    }

    public boolean isZooming() {
        return isZooming;
    }

    public boolean isPullToZoomEnabled() {
        return mZoomView != null && mPullZoom != null;
    }

    public boolean isReadyForPullStart() {
        return mPullZoom.isReadyForPullStart();
    }

    /**
     * 执行缩放。
     *
     * @param newScrollValue y轴偏移量
     */
    private void pullEvent(float newScrollValue) {
        // Upward values are clamped to 0 and the rest is halved and rounded, so -40 becomes -20;
        // the same value goes to pullHeaderToZoom and to onPullZooming.
        final int newScollValue = Math.round(Math.min(newScrollValue, 0) / FRICTION);
        pullHeaderToZoom(newScollValue);
        if (mPullZoom != null) {
            mPullZoom.onPullZooming(newScollValue);
        }

    }

    /**
     * @param mZoomView       缩放的View
     * @param mHeaderHeight   Header的高度
     * @param mPullZoom       提供接口，回调关键方法
     */
    public void setPullZoom(View mZoomView, int mHeaderHeight, IPullZoom mPullZoom) {
        this.mZoomView = mZoomView;
        this.mZoomViewHeight = mHeaderHeight;
        this.mPullZoom = mPullZoom;
        // A clickable zoom view consumes the down, so later moves still pass through this layout's
        // onInterceptTouchEvent.
        mZoomView.setClickable(true);
    }



    /**
     * 根据偏移量缩放View
     */
    private void pullHeaderToZoom(final int newScrollValue) {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // The scale step is the offset divided by the header height: -20 / 400 = -0.05, so the
        // scale grows by 0.05. Scale Y copies scale X to keep the zoom uniform.
        float scale = newScrollValue * 1.0f / mZoomViewHeight;
        mZoomView.setScaleX(mZoomView.getScaleX() - scale);
        mZoomView.setScaleY(mZoomView.getScaleX());
        // The layout moves down by half the offset, using integer division: -20 gives 10 px, and
        // -21 also gives 10. This matches the reset formula, since a height of 400 at scale 1.05
        // gives 400 × 0.05 / 2 = 10.
        float children = -newScrollValue / 2;
        setTranslationY(getTranslationY() + children);
    }

    /**
     * 将Header缩放为原始尺寸
     */
    private void smoothScrollToTop() {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // Animates from the current scale to 1. Each frame sets both scales and recomputes the
        // absolute translation from the scale, so the layout ends at translation 0.
        valueAnimator = ValueAnimator.ofFloat(mZoomView.getScaleX(), 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object animatorValue = animation.getAnimatedValue();
                if (animatorValue != null && animatorValue instanceof Float) {
                    float value = (float) animatorValue;
                    mZoomView.setScaleY(value);
                    mZoomView.setScaleX(value);
                    setTranslationY(mZoomViewHeight * (value - 1f) / 2f);
                }
            }
        });
        // The reset takes 250 ms and slows toward the end.
        valueAnimator.setDuration(250);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();

    }


}
