/*
 * An image view that sits tucked partly off to the right and slides in or out horizontally on
 * toggle, swapping between a hidden icon and a shown icon. onMeasure records the spec sizes.
 * onSizeChanged uses them to shift the view right by half its width plus marginRight. animateShow
 * and animateHide move it by that same distance in opposite directions. isRunning blocks toggle
 * during each 500 ms slide, and showPopListener receives true or false when a slide ends.
 */
package com.alrorix.app_home.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alrorix.app_home.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeHelpView extends AppCompatImageView {
    /**
     * Flipped by toggle as soon as a slide starts, not when the animation finishes.
     */
    private boolean currentShow;
    /**
     * Extra distance beyond half the width, 8 dp by default. It is added to the starting offset
     * and to every slide.
     */
    private int marginRight = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f);
    private int realHeight;
    private int realWidth;
    private Function1<? super Boolean, Unit> showPopListener;
    /**
     * Set when a slide starts and cleared 500 ms later by a posted runnable, which matches the
     * animation duration. While it is set, toggle does nothing.
     */
    private boolean isRunning;

    public HomeHelpView(Context context) {
        this(context, null);
    }

    public HomeHelpView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public HomeHelpView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private final void initView(Context context) {
        // The view starts in the collapsed state, showing the hidden icon.
        setImageResource(R.drawable.sy_ip_hide_icon);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 初始时向右移出半个宽度，处于收起状态
        if (this.realHeight > 0 && this.realWidth > 0) {
            // For example, realWidth 100 and marginRight 24 give an offset of 74 px.
            // setTranslationX is absolute, so any size change puts the view back at this collapsed
            // offset, whatever currentShow says.
            setTranslationX(((float) (this.realWidth / 2)) + this.marginRight);
        }
    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    public final void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public final int getRealHeight() {
        return this.realHeight;
    }

    public final void setRealHeight(int realHeight) {
        this.realHeight = realHeight;
    }

    public final int getRealWidth() {
        return this.realWidth;
    }

    public final void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the spec sizes, which under AT_MOST is the parent's limit rather than the
        // drawn size of the image. Every slide distance is derived from them.
        this.realHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        this.realWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * A hide starts from the current icon. A show first switches to the shown icon so the icon is
     * visible while the view slides in.
     */
    public final void toggle() {
        if (!this.isRunning) {
            if (this.currentShow) {
                animateHide();
                this.currentShow = false;
                return;
            }
            setImageResource(R.drawable.sy_ip_icon);
            animateShow();
            this.currentShow = true;
        }
    }

    /**
     * Setting this from outside also blocks toggle, or unblocks it early.
     */
    public final void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public final boolean getCurrentShow() {
        return this.currentShow;
    }

    /**
     * Changes only the flag. The view's position and icon stay as they are.
     */
    public final void setCurrentShow(boolean currentShow) {
        this.currentShow = currentShow;
    }

    public final void animateShow() {
        this.isRunning = true;
        // translationXBy is relative, so a second call before a hide shifts the view another full
        // distance to the left. toggle avoids this by checking both currentShow and isRunning.
        animate().translationXBy((float) (-(this.realWidth / 2 + this.marginRight))).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Function1<Boolean, Unit> showPopListener = HomeHelpView.this.getShowPopListener();
                if (showPopListener != null) {
                    showPopListener.invoke(true);
                }
            }
        }).start();
        // isRunning is cleared on a timer rather than in onAnimationEnd, so cancelling the
        // animation still unblocks toggle.
        postDelayed(() -> {
            this.isRunning = false;
        }, 500);
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getShowPopListener() {
        // The cast narrows the stored wildcard type so callers can invoke the listener with a
        // Boolean.
        return (Function1<Boolean, Unit>) this.showPopListener;
    }

    public final void setShowPopListener(Function1<? super Boolean, Unit> showPopListener) {
        this.showPopListener = showPopListener;
    }

    public final void animateHide() {
        this.isRunning = true;
        animate().translationXBy((float) (this.realWidth / 2 + this.marginRight)).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Function1<Boolean, Unit> showPopListener = HomeHelpView.this.getShowPopListener();
                if (showPopListener != null) {
                    showPopListener.invoke(false);
                }
                // The hidden icon comes back only after the view has slid out.
                HomeHelpView.this.setImageResource(R.drawable.sy_ip_hide_icon);
            }
        }).start();
        postDelayed(() -> {
            this.isRunning = false;
        }, 500);
    }
}
