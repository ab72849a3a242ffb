/*
 * Binds PrivateNoticeDialog's view fields and click handlers to views found in a source view, and
 * undoes that in unbind. The constructor fills the three fields and routes taps on the cancel view
 * and the outer container to the dialog's onClick through debouncing listeners. Both clicked views
 * are kept so unbind can clear their listeners. unbind may run only once.
 */
package com.xj.talkchatroom.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public class PrivateNoticeDialog_ViewBinding implements Unbinder {
    private PrivateNoticeDialog target;
    private View cancelView;
    private View allContainerView;

    public PrivateNoticeDialog_ViewBinding(PrivateNoticeDialog targetDialog, View sourceView) {
        this.target = targetDialog;
        // The findRequired helpers throw when an id is absent, so the source view must contain all
        // five ids.
        targetDialog.rl_content = Utils.findRequiredView(sourceView, R.id.rl_content, "field 'rl_content'");
        targetDialog.tv_content = (TextView) Utils.findRequiredViewAsType(sourceView, R.id.content, "field 'tv_content'", TextView.class);
        targetDialog.sv = (NestedScrollView) Utils.findRequiredViewAsType(sourceView, R.id.sv, "field 'sv'", NestedScrollView.class);
        View view = Utils.findRequiredView(sourceView, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                targetDialog.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(sourceView, R.id.ll_all_container, "method 'onClick'");
        this.allContainerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                targetDialog.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrivateNoticeDialog privateNoticeDialog = this.target;
        if (privateNoticeDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a second unbind fails at the check above instead of touching
        // fields again.
        this.target = null;
        privateNoticeDialog.rl_content = null;
        privateNoticeDialog.tv_content = null;
        privateNoticeDialog.sv = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the dialog.
        this.cancelView.setOnClickListener((View.OnClickListener) null);
        this.cancelView = null;
        this.allContainerView.setOnClickListener((View.OnClickListener) null);
        this.allContainerView = null;
    }
}
