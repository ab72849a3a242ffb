/*
 * Connects the tv_retry view to CodeActivity.onClick through a debouncing listener and detaches it
 * in unbind. Construction throws if tv_retry is missing from the layout. unbind works once; a
 * second call throws because target is already null. The listener captures the activity until
 * unbind removes it.
 */
package com.alrorix.forest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CodeActivity_ViewBinding implements Unbinder {
    private CodeActivity target;

    private View view;

    public CodeActivity_ViewBinding(final CodeActivity activity, View source) {
        this.target = activity;

        view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
