/*
 * Base for the pop-up panels that sit over the draw board inside a ConstraintLayout.
 * createDelegate builds a subclass by reflection and registers it with LifecycleManager under TAG.
 * attach then stores the container and its context, inflates the subclass layout, pins it over the
 * board title area and calls the subclass init. Subclasses supply only getLayoutRes and init and
 * look up their views through findViewById on the inflated content. dismiss unregisters the
 * delegate; onDestroy clears pending Rx work and detaches the content view.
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

public abstract class BaseDrawPopDelegate implements ManagedView {
    public static String TAG = "DrawBoardPopDelegate";
    protected Context context;
    protected ConstraintLayout contentLayout;
    protected CompositeDisposable disposables;
    protected View mContentView;

    /**
     * Detaching the view from this container first means a repeat attach of the same view does not
     * add it twice.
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
        // A 0 by 0 size in ConstraintLayout means match constraints, so the view exactly covers
        // ctl_draw_board_title on all four sides.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.startToStart = R.id.ctl_draw_board_title;
        layoutParams.endToEnd = R.id.ctl_draw_board_title;
        layoutParams.topToTop = R.id.ctl_draw_board_title;
        layoutParams.bottomToBottom = R.id.ctl_draw_board_title;
        return layoutParams;
    }

    /**
     * Subclasses may override this; returning null makes addContentView fall back to addView
     * without explicit params.
     */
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

    // Instantiates the delegate and registers it under TAG with the lifecycle manager.
    public static <T extends ManagedView> T createDelegate(Class<? extends ManagedView> cls) {
        try {
            // The class needs an accessible no-argument constructor; on any failure the stack
            // trace is printed and null is returned, so callers must check the result.
            T newInstance = (T) cls.newInstance();
            LifecycleManager.getInstance().register(TAG, newInstance);
            return newInstance;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // com.demo.base.ui.base.lifecycle.ManagedView
    public ManagedView attach(ViewGroup viewGroup, Bundle bundle) {
        return attachTo(viewGroup, bundle);
    }

    public BaseDrawPopDelegate attachTo(ViewGroup viewGroup, Bundle bundle) {
        // The parent must be a ConstraintLayout, or the cast throws.
        this.contentLayout = (ConstraintLayout) viewGroup;
        this.context = viewGroup.getContext();
        inflateContent(LayoutInflater.from(this.context), bundle);
        return this;
    }

    protected void inflateContent(LayoutInflater layoutInflater, Bundle bundle) {
        Integer layoutRes = getLayoutRes();
        if (layoutRes != null) {
            // Inflated with no parent, so the layout params come only from getLayoutParams when
            // the view is added.
            this.mContentView = layoutInflater.inflate(layoutRes.intValue(), (ViewGroup) null, false);
            addContentView(this.contentLayout, this.mContentView);
        }
        // init runs even when getLayoutRes returns null; then mContentView is null and
        // findViewById would throw.
        init(bundle);
    }

    public <T extends View> T findViewById(int i) {
        return (T) this.mContentView.findViewById(i);
    }

    public abstract Integer getLayoutRes();

    public abstract void init(Bundle bundle);

    public void clear() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            return;
        }
        this.disposables.clear();
    }

    public void dismiss() {
        LifecycleManager.getInstance().unregister(this);
        // onDestroy runs only when neither listener removal reports true.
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
            this.context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
