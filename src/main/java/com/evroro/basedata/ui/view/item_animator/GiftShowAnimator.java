/*
 * Scales RecyclerView items in with a bounce and out to nothing. preAnimateAddImpl sets a new item
 * to zero scale so that animateAddImpl grows it from there. Removals shrink the item to zero using
 * the base class's remove duration, per-item delay, interpolator and remove listener.
 */
package com.evroro.basedata.ui.view.item_animator;

import android.animation.ObjectAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GiftShowAnimator extends BaseItemAnimator {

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
        // Six evenly spaced keyframes make five equal steps: over a 500 ms add duration the item
        // is full size at 100 ms and 1.3 at 200 ms, then settles after a smaller 1.1 bounce.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0, 1.0f,1.3f,1.0f,1.1f,1.0f);
        scaleX.setDuration(getAddDuration());
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0, 1.0f,1.3f,1.0f,1.1f,1.0f);
        scaleY.setDuration(getAddDuration());
        scaleX.start();
        scaleY.start();
    }

}
