/*
 * Binder for PKCenterPopup. The constructor looks up the grid, the countdown text and the end and
 * complete buttons by id and stores them in the popup's fields. It attaches debouncing click
 * listeners to the end, complete and stow views; all three call the popup's single onClick, which
 * tells them apart by view id. References to the clicked views are kept so unbind can detach their
 * listeners. unbind clears everything and is allowed once per binding.
 */
package com.xj.talkchatroom.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.xj.talkchatroom.R;

public class PKCenterPopup_ViewBinding implements Unbinder {
    private PKCenterPopup target;

    private View tvEndView;
    private View tvCompleteView;
    private View tvStowView;

    public PKCenterPopup_ViewBinding(PKCenterPopup target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from source or the view has another
        // type, so layout and field must match.
        target.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.recycler_view_user, "field 'recyclerViewUser'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onClick'");
        target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", ShapeTextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The stow view gets only a click listener; the popup has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_stow, "method 'onClick'");
        tvStowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PKCenterPopup target = this.target;
        // A second unbind fails here, since target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewUser = null;
        target.tvTime = null;
        target.tvEnd = null;
        target.tv_complete = null;

        tvEndView.setOnClickListener(null);
        tvEndView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
        tvStowView.setOnClickListener(null);
        tvStowView = null;
    }
}
