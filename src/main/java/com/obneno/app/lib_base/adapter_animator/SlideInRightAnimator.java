/*
 * Mirror of SlideInLeftAnimator for the right edge. Removed items slide right by the root view's
 * width. Added items are first placed that far to the right and then animate back to translation
 * 0, using BaseItemAnimator's durations, delays and end listeners.
 */
package com.obneno.app.lib_base.adapter_animator;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public final class SlideInRightAnimator extends BaseItemAnimator {

    public SlideInRightAnimator() {
    }

    public SlideInRightAnimator(Interpolator interpolator) {
        super();
        // The given interpolator is stored on BaseItemAnimator.
        setInterpolator(interpolator);
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animator = holder.itemView.animate();
        // the animator keeps its own current interpolator
        animator.translationX(holder.itemView.getRootView().getWidth())
                .setDuration(getRemoveDuration())
                .setInterpolator(animator.getInterpolator())
                .setListener(new DefaultRemoveAnimatorListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Runs before animateAddImpl so the item starts off screen on the right and slides in
        // leftward to 0.
        holder.itemView.setTranslationX(holder.itemView.getRootView().getWidth());
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animator = holder.itemView.animate();
        animator.translationX(0)
                .setDuration(getAddDuration())
                .setInterpolator(animator.getInterpolator())
                .setListener(new DefaultAddAnimatorListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

}
