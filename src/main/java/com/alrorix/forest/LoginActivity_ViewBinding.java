/*
 * Wires four views of the login layout to LoginActivity.onClick: the clause checkbox image, the
 * tv_clause and tv_secret texts, and the login button. It keeps each view so that unbind can
 * detach it. No activity fields are assigned; only click routing is set up. unbind clears target
 * first and throws if called a second time.
 */
package com.alrorix.forest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view1;
    private View clauseView;
    private View secretView;
    private View view2;

    public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
        this.target = activity;

        // findRequiredView throws if the id is missing from the layout. The ids are those of onClick's @OnClick.
        view1 = Utils.findRequiredView(source, R.id.iv_cb_clause, "method 'onClick'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        clauseView = Utils.findRequiredView(source, R.id.tv_clause, "method 'onClick'");
        // All four listeners call the same onClick with the tapped view, so that method has to
        // branch on the view it receives.
        clauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        secretView = Utils.findRequiredView(source, R.id.tv_secret, "method 'onClick'");
        secretView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        // The get-code button (the phone number is sent from onClick).
        view2 = Utils.findRequiredView(source, R.id.layout_btn_login, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before the field is nulled, so the null check also catches a repeated
        // call.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        view1.setOnClickListener(null);
        view1 = null;
        clauseView.setOnClickListener(null);
        clauseView = null;
        secretView.setOnClickListener(null);
        secretView = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
