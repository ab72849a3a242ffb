/*
 * Lets a FrameLayout be dragged across the screen by touch and then glide to the nearer side edge
 * when the finger lifts. dispatchTouchEvent drives it all. A press records start positions,
 * refreshes the bounds, halts any glide and notifies the move listener. Each move repositions the
 * view inside the bounds. A release starts the glide and, if the finger stayed within the touch
 * slop, notifies the click listener. Every event is still passed on to the children.
 */
package com.evroro.basedata.ui.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.demo.base.utils.DisplayUtils;
import com.evroro.basedata.ui.floatwindow.listener.FloatClickListener;
import com.evroro.basedata.ui.floatwindow.listener.FloatMoveListener;

/**
 * FloatRootView.java 封装View浮窗，以View为基准。<br/>
 */
public class FloatRootView extends FrameLayout {
    private Context mContext;
    private float startX;
    private float startY;
    private float lastRawX;
    private float lastRawY;
    private float downRawX;
    private float downRawY;
    private float touchStartRawX;
    private float touchStartRawY;
    /**
     * Static, so every instance shares it, and each constructor overwrites it with the status bar
     * height plus 47dp: the topmost Y a drag may reach.
     */
    public static int minY = 20;
    protected PositionAnimator positionAnimator;
    private int mScreenWidth;
    private int mScreenHeight;
    private FloatClickListener clickListener;
    private FloatMoveListener moveListener;
    //处理点击事件

    public void setFloatClickListener(FloatClickListener listener) {
        clickListener = listener;
    }
    //处理移动事件
    public void setFloatMoveListener(FloatMoveListener listener) {
        moveListener = listener;
    }

    public FloatRootView(Context context) {
        this(context, null);
    }

    public FloatRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        positionAnimator = new PositionAnimator();
        minY = DisplayUtils.getStatusBarHeight() + dp2px(47);
        setClickable(true);
        updateBounds();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start positions must be taken before any move, because moveTo adds the finger's
                // travel to them; stopping the glide keeps it from fighting the new drag.
                recordTouchStart(event);
                updateBounds();
                positionAnimator.stop();
                notifyMove();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = downRawX;
                lastRawY = downRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                moveTo(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToSide();
                if (isClick()) {
                    notifyClick();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    protected void notifyClick() {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    private void notifyMove() {
        if (moveListener != null) {
            moveListener.onMove(this);
        }
    }

    // 手指移动距离未超过touch slop时视为点击
    public boolean isClick() {
        // Example: with a slop of 24px, a press at (100,200) whose last move is at (110,220)
        // counts as a click, but one whose last move is at (130,200) does not.
        int minTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        return Math.abs(downRawX - lastRawX) <= minTouchSlop && Math.abs(downRawY - lastRawY) <= minTouchSlop;
    }

    private void moveTo(MotionEvent event) {
        // The view's position at the press plus the finger's total travel, so errors don't build
        // up across events; X is then clamped to [0, mScreenWidth].
        float newX = startX + event.getRawX() - touchStartRawX;
        newX = newX > 0 ? newX : 0;
        newX = newX > mScreenWidth ? mScreenWidth : newX;
        setX(newX);

        float newY = startY + event.getRawY() - touchStartRawY;
        newY = newY > minY ? newY : minY;
        // Y stays between minY and the screen height minus the view height and a 60dp margin; e.g.
        // screen 2000px, view 150px, 60dp at 180px gives a lowest position of 1670.
        newY = newY > mScreenHeight - getHeight() - dp2px(60) ? mScreenHeight - getHeight() - dp2px(60) : newY;
        setY(newY);
    }

    private void recordTouchStart(MotionEvent event) {
        startX = getX();
        startY = getY();
        touchStartRawX = event.getRawX();
        touchStartRawY = event.getRawY();
    }

    protected void updateBounds() {
        mScreenWidth = DisplayUtils.getScreenWidth(getContext()) - getWidth();
        mScreenHeight = DisplayUtils.getScreenHeight(getContext());
    }

    public void snapToSide() {
        // Example: a 1080px screen and a 120px view give mScreenWidth 960; a view at X 300 is left
        // of 480 and glides to 8dp, otherwise it goes to 960 minus 8dp. Y is kept.
        float targetX = isOnLeftHalf() ? dp2px(8) : mScreenWidth - dp2px(8);
        positionAnimator.start(targetX, getY());
    }

    protected boolean isOnLeftHalf() {
        return getX() < mScreenWidth / 2;
    }

    private void moveBy(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    // 在约400ms内将View逐帧移向目标位置
    protected class PositionAnimator implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private float targetX;
        private float targetY;
        private long startTime;

        void start(float x, float y) {
            targetX = x;
            targetY = y;
            startTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops reposting once the view's root has no parent.
            if (getRootView() == null || getRootView().getParent() == null)
                return;
            // Each pass moves the view by progress times the remaining gap. At 200ms it covers
            // half of what is left; at 400ms progress is 1, so the view lands exactly on the
            // target and the loop ends.
            float progress = Math.min(1, (System.currentTimeMillis() - startTime) / 400f);
            float deltaX = (targetX - getX()) * progress;
            float deltaY = (targetY - getY()) * progress;
            moveBy(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        private void stop() {
            handler.removeCallbacks(this);
        }
    }

    private int dp2px(float value) {
        return DisplayUtils.dip2px(value);
    }

}
