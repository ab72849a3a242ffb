/*
 * Scales RecyclerView items in with a single overshoot and out to nothing. preAnimateAddImpl sets
 * a new item to zero scale so that animateAddImpl grows it from there. Removals shrink the item to
 * zero with the base class's remove duration, per-item delay, interpolator and remove listener.
 */
package com.evroro.basedata.ui.view.item_animator;

import android.animation.ObjectAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VideoClueAnimator extends BaseItemAnimator {

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .scaleX(0)
                .scaleY(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder)).start();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.setScaleX(holder.itemView, 0);
        ViewCompat.setScaleY(holder.itemView, 0);
    }


    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        // Three keyframes split the interpolated progress into two halves: zero up to 1.2, then
        // back down to 1.0.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.itemView,"scaleX",0,1.2f,1.0f);
        scaleX.setDuration(getAddDuration());
        scaleX.setInterpolator(mInterpolator);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.itemView,"scaleY",0,1.2f,1.0f);
        scaleY.setDuration(getAddDuration());
        scaleY.setInterpolator(mInterpolator);
        // X and Y start back to back with the same duration and interpolator, so they stay in
        // step.
        scaleX.start();
        scaleY.start();
    }

}
