/*
 * Overrides how the blur view finds the decor view it draws from, so a cached view takes priority
 * over the activity's decor view.
 */
package com.game.forest_game.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mmin18.widget.RealtimeBlurView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用于兼容Dialog的高斯模糊
 */
@Metadata
public final class RealtimeBlurViewForDialogs extends RealtimeBlurView {
    private View cachedDecorView;

    @Override
    protected View getActivityDecorView() {
        View view = this.cachedDecorView;
        if (view == null) {
            view = super.getActivityDecorView();
            // Throws if the parent returns null, so callers never get a null view.
            Intrinsics.checkExpressionValueIsNotNull(view, "super.getActivityDecorView()");
        }

        return view;
    }

    protected RealtimeBlurViewForDialogs() {
        // Passes null context and attributes to the parent.
        super(null, null);
    }

    public RealtimeBlurViewForDialogs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
