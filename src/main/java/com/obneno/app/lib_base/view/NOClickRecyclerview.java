/*
 * A RecyclerView that receives no touch input at all, so it can neither scroll nor pass clicks to
 * its items.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 不能点击的recyclerview
 */
public final class NOClickRecyclerview extends RecyclerView {
    public NOClickRecyclerview(@NotNull Context context) {
        super(context);
    }

    public NOClickRecyclerview(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NOClickRecyclerview(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        return false;
    }
}
