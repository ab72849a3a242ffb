/*
 * Follows the same attach and teardown flow as BaseDrawPopDelegate, except that createDelegate
 * registers the new instance with LifecycleManager under a caller-supplied owner object instead of
 * the fixed TAG. A subclass supplies getLayoutRes and init. attachTo casts the container to
 * ConstraintLayout, keeps its context, inflates the layout over the board title area and then
 * calls init. attach(ViewGroup) is a shortcut that passes a null bundle, so init must accept null.
 * getPopController gives subclasses the DrawBoardManager singleton.
 */
package com.xj.talkchatroom.game.board.manager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.demo.base.ui.base.lifecycle.LifecycleManager;
import com.demo.base.ui.base.lifecycle.ManagedView;
import com.xj.talkchatroom.R;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDrawPopDelegateWithOwner implements ManagedView {
    public static String TAG = "DrawBoardPopDelegate";
    protected Context context;
    protected ConstraintLayout contentLayout;
    protected CompositeDisposable disposables;
    protected View mContentView;

    /**
     * Removing the view before adding lets a view already inside this container be re-added
     * without being inserted twice.
     */
    protected void addContentView(ConstraintLayout constraintLayout, View view) {
        removeFromParent(constraintLayout, view);
        if (constraintLayout == null || constraintLayout == view) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            constraintLayout.addView(view);
        } else {
            constraintLayout.addView(view, layoutParams);
        }
    }

    protected ConstraintLayout.LayoutParams createLayoutParams() {
        // Zero width and height act as match constraints here, so the content is stretched to the
        // exact bounds of ctl_draw_board_title.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.startToStart = R.id.ctl_draw_board_title;
        layoutParams.endToEnd = R.id.ctl_draw_board_title;
        layoutParams.topToTop = R.id.ctl_draw_board_title;
        layoutParams.bottomToBottom = R.id.ctl_draw_board_title;
        return layoutParams;
    }

    protected ViewGroup.LayoutParams getLayoutParams() {
        return createLayoutParams();
    }

    protected void removeFromParent(ViewGroup viewGroup, View view) {
        try {
            if (viewGroup == null || view == null || viewGroup == view || view.getParent() == null) {
                return;
            }
            viewGroup.removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Instantiates the delegate and registers it under the given owner with the lifecycle manager.
    public static <T extends ManagedView> T createDelegate(Object obj, Class<? extends ManagedView> cls) {
        try {
            // Reflection needs a no-argument constructor; on any failure the stack trace is
            // printed and null is returned.
            T newInstance = (T) cls.newInstance();
            LifecycleManager.getInstance().register(obj, newInstance);
            return newInstance;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BaseDrawPopDelegateWithOwner attach(ViewGroup viewGroup) {
        return attachTo(viewGroup, null);
    }

    @Override // com.demo.base.ui.base.lifecycle.ManagedView
    public ManagedView attach(ViewGroup viewGroup, Bundle bundle) {
        return attachTo(viewGroup, bundle);
    }

    public BaseDrawPopDelegateWithOwner attachTo(ViewGroup viewGroup, Bundle bundle) {
        this.contentLayout = (ConstraintLayout) viewGroup;
        this.context = viewGroup.getContext();
        inflateContent(LayoutInflater.from(this.context), bundle);
        return this;
    }

    protected void inflateContent(LayoutInflater layoutInflater, Bundle bundle) {
        Integer layoutRes = getLayoutRes();
        if (layoutRes != null) {
            // No parent is given at inflate time, so the params from getLayoutParams decide the
            // placement.
            this.mContentView = layoutInflater.inflate(layoutRes.intValue(), (ViewGroup) null, false);
            addContentView(this.contentLayout, this.mContentView);
        }
        // Called whether or not a layout was inflated; with a null layout, mContentView stays null
        // and findViewById throws.
        init(bundle);
    }

    public <T extends View> T findViewById(int i) {
        return (T) this.mContentView.findViewById(i);
    }

    public abstract Integer getLayoutRes();

    public abstract void init(Bundle bundle);

    /**
     * Uses clear rather than dispose, so the CompositeDisposable can still accept new
     * subscriptions afterwards.
     */
    public void clear() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            return;
        }
        this.disposables.clear();
    }

    public void dismiss() {
        LifecycleManager.getInstance().unregister(this);
        // Listener removal is tried under TAG, then across all keys; onDestroy runs only when both
        // return false.
        if (LifecycleManager.getInstance().removeListener(TAG, this) || LifecycleManager.getInstance().removeListenerFromAll(this)) {
            return;
        }
        onDestroy();
    }

    @Override // com.demo.base.ui.base.lifecycle.ManagedView
    public void onDestroy() {
        try {
            clear();
            removeFromParent(this.contentLayout, this.mContentView);
            // Only the context is released; the contentLayout and mContentView references stay
            // set.
            this.context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DrawBoardManager getPopController() {
        return DrawBoardManager.getInstance();
    }
}
