package com.evroro.basedata.ui.view.item_animator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hooks for a view that sets its own start state and runs its own add and remove animations. The
 * view reports progress through the given listener.
 */
public interface ViewAnimationCallback {
    /**
     * before animateRemoveImpl, add start state for views,ex:alpha=1
     **/
    void preAnimateRemoveImpl(final RecyclerView.ViewHolder holder);


    /**
     * before animateAddImpl,add start state for views,ex:alpha=0
     **/
    void preAnimateAddImpl(final RecyclerView.ViewHolder holder);

    /**
     * delegate view do remove animation's logic
     **/
    void animateRemove(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener);

    /**
     * delegate view do add animation's logic
     **/
    void animateAdd(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener);


}
