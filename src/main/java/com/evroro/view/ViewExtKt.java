package com.evroro.view;

import android.view.View;

import kotlin.i;
import kotlin.jvm.a.b;
import kotlin.jvm.b.l;
import kotlin.q;

@i
public final class ViewExtKt {
    public static final void setVisible(View view, boolean flag) {
        l.g(view, "<this>");
        // 0 is VISIBLE.
        view.setVisibility(flag ? 0 : View.GONE);
    }

    public static final void setInvisible(View view, boolean visible) {
        l.g(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setGone$default(View view, boolean flag, int mask, Object marker) {
        // Mask bit 1 marks an omitted flag, which then defaults to true.
        if ((mask & 1) != 0) {
            flag = true;
        }
        setGone(view, flag);
    }

    public static final void setGone(View view, boolean flag) {
        l.g(view, "<this>");
        // true hides with GONE, false with INVISIBLE; neither value makes the view visible.
        view.setVisibility(flag ? View.GONE : View.INVISIBLE);
    }

    public static final void show(View view) {
        l.g(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static void setDebouncedClickListener$default(View view, long delay, b listener, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // An omitted delay becomes 500 ms.
            delay = 500;
        }
        setDebouncedClickListener(view, delay, listener);
    }

    public static final void setDebouncedClickListener(View view, long delay, b<? super View, q> listener) {
        l.g(view, "<this>");
        l.g(listener, "listener");
        // Mask 2 drops the OnClickListener, so only the given action runs.
        view.setOnClickListener(new DebounceClickListener(delay, null, listener, 2, null));
    }
}
