/*
 * Connects LoadingPopup's view fields to views found by id in a source view, and sends cancel
 * clicks to LoadingPopup.onClick through a debouncing listener. The one-argument constructor uses
 * the popup itself as the source, so its layout must already hold every id; ButterKnife's required
 * lookups throw when a view is missing or of the wrong type. unbind nulls those fields and
 * detaches the listener, and can succeed only once.
 */
package com.obneno.app.lib_base.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.view.ColorfulProgressbar;

public class LoadingPopup_ViewBinding implements Unbinder {
    private LoadingPopup target;

    private View cancelView;

    public LoadingPopup_ViewBinding(LoadingPopup target) {
        this(target, target);
    }

    public LoadingPopup_ViewBinding(final LoadingPopup target, View source) {
        this.target = target;

        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Kept so unbind can detach the listener after the target's fields are cleared.
        cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ColorfulProgressbar.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        LoadingPopup target = this.target;
        // target is nulled on the first call, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvHint = null;
        target.tvProgress = null;
        target.tvCancel = null;
        target.progressBar = null;
        target.ivLoading = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
