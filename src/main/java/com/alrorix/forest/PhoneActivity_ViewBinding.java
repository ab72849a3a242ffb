/*
 * Butter Knife view binding for PhoneActivity. The constructor looks up tv_areacode and tv_next
 * under the given root, failing if either is missing, and gives each a debouncing listener that
 * calls the activity's onClick. unbind removes both listeners, drops the references, and may run
 * only once.
 */
package com.alrorix.forest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PhoneActivity_ViewBinding implements Unbinder {
    private PhoneActivity target;
    private View areaCodeView;
    private View loginView;

    public PhoneActivity_ViewBinding(final PhoneActivity target, View view) {
        this.target = target;

        // The description string is used in the error that is thrown when the view is absent.
        areaCodeView = Utils.findRequiredView(view, R.id.tv_areacode, "method 'onClick'");
        areaCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        loginView = Utils.findRequiredView(view, R.id.tv_next, "method 'onClick'");
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        areaCodeView.setOnClickListener(null);
        areaCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
