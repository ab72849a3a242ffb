/*
 * Connects the block, report and cancel views of a UserMoreDialog to its onClick method through
 * debouncing click listeners. It keeps the target and the three views so unbind can detach the
 * listeners and drop the references.
 */
package com.xj.talkchatroom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public final class UserMoreDialog_ViewBinding implements Unbinder {
    private UserMoreDialog target;
    private View jailView;
    private View reportView;
    private View cancelView;

    public UserMoreDialog_ViewBinding(UserMoreDialog target, View view) {
        this.target = target;
        // findRequiredView fails if the id is missing from the layout, and the text names the
        // method in that error.
        View clickView = Utils.findRequiredView(view, R.id.tv_jail, "method 'onClick'");
        this.jailView = clickView;
        // The debouncing listener filters rapid repeat clicks before calling onClick.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_report, "method 'onClick'");
        this.reportView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A cleared target marks the binding as already unbound, so a second unbind throws instead
        // of touching the nulled views.
        UserMoreDialog current = this.target;
        if (current != null) {
            this.target = null;
            this.jailView.setOnClickListener(null);
            this.jailView = null;
            this.reportView.setOnClickListener(null);
            this.reportView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
