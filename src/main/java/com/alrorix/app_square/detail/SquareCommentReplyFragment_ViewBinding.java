/*
 * Wires click handling for the reply bar. The input view and the like view each get a debounced
 * listener that calls the fragment's onViewCreated with the clicked view, which then switches on
 * its id. References to both views are kept so unbind can detach the listeners. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.alrorix.app_square.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorix.app_square.R;

public final class SquareCommentReplyFragment_ViewBinding implements Unbinder {
    private SquareCommentReplyFragment target;
    private View inputView;
    private View likeView;

    public SquareCommentReplyFragment_ViewBinding(final SquareCommentReplyFragment squareCommentReplyFragment, View view) {
        this.target = squareCommentReplyFragment;
        // findRequiredView throws if the layout lacks this id, and the description string appears
        // in that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.stv_input, "method 'onViewCreated'");
        this.inputView = findRequiredView;
        // A debounced listener is used so that a rapid repeat tap does not fire the handler twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                squareCommentReplyFragment.onViewCreated(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_like, "method 'onViewCreated'");
        this.likeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                squareCommentReplyFragment.onViewCreated(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // The listeners are cleared so the views no longer reference the fragment after
            // unbind.
            this.inputView.setOnClickListener((View.OnClickListener) null);
            this.inputView = null;
            this.likeView.setOnClickListener((View.OnClickListener) null);
            this.likeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
