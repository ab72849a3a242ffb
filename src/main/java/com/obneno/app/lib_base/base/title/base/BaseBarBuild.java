/*
 * Collects per-view settings for a title bar of type B and leaves creating the bar to a subclass.
 * setText and setOnClickListener store entries in the public mTexts and mClicks sparse arrays
 * keyed by view id. build gets the bar from getTitleBar, runs its apply, and returns it. The
 * Activity must be non-null, while the parent ViewGroup may stay null.
 */
package com.obneno.app.lib_base.base.title.base;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class BaseBarBuild<B extends IBar> {
    /**
     * Keyed by view id; putting a second value for the same id replaces the first, and mClicks
     * follows the same rule.
     */
    public SparseArray<CharSequence> mTexts;
    public SparseArray<View.OnClickListener> mClicks;

    private Activity mActivity;

    private ViewGroup mParent;

    public BaseBarBuild(Activity mActivity) {
        this(mActivity, null);
    }

    public BaseBarBuild(Activity mActivity, ViewGroup mParent) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.mActivity = mActivity;
        this.mParent = mParent;
        this.mTexts = new SparseArray<>();
        this.mClicks = new SparseArray<>();
    }

    // Default-argument constructor: when bit 2 of the mask is set, the parent defaults to null.
    public BaseBarBuild(Activity mActivity, ViewGroup mParent, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 3 has that bit set and drops the given parent, while a mask of 0
        // passes it through.
        this(mActivity, (mask & 2) != 0 ? null : mParent);
    }

    public final Activity getMActivity() {
        return this.mActivity;
    }

    public final void setMActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.mActivity = activity;
    }

    public final ViewGroup getMParent() {
        return this.mParent;
    }

    public final void setMParent(ViewGroup viewGroup) {
        this.mParent = viewGroup;
    }

    protected abstract B getTitleBar();

    public final B build() {
        B titleBar = getTitleBar();
        titleBar.apply();
        return titleBar;
    }

    public final void setText(int viewId, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.mTexts.put(viewId, charSequence);
    }

    public final void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        this.mClicks.put(viewId, onClickListener);
    }
}
