/*
 * Item animator for RecyclerView that moves items horizontally past the left edge. Removed items
 * slide left by the root view's width. Added items are first shifted left by that width and then
 * animate back to translation 0. Durations, delays and the end listeners come from
 * BaseItemAnimator.
 */
package com.obneno.app.lib_base.adapter_animator;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class SlideInLeftAnimator extends BaseItemAnimator {

    public SlideInLeftAnimator() {
    }

    public SlideInLeftAnimator(Interpolator interpolator) {
        super();
        // The given interpolator is stored on BaseItemAnimator.
        setInterpolator(interpolator);
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animator = holder.itemView.animate();
        // the animator keeps its own current interpolator
        animator.translationX(-(float) holder.itemView.getRootView().getWidth())
                .setDuration(getRemoveDuration())
                .setInterpolator(animator.getInterpolator())
                .setListener(new DefaultRemoveAnimatorListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Runs before animateAddImpl so the item starts off screen on the left and slides in from
        // there.
        holder.itemView.setTranslationX(-(float) holder.itemView.getRootView().getWidth());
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
