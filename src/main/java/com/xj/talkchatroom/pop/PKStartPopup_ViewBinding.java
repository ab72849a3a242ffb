/*
 * Binds PKStartPopup's three lists and close icon into its fields by id and type, and routes
 * debounced clicks on the complete button to its onClick. unbind reverses all of this.
 */
package com.xj.talkchatroom.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public class PKStartPopup_ViewBinding implements Unbinder {
    private PKStartPopup target;

    private View view;

    public PKStartPopup_ViewBinding(final PKStartPopup target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or has another type, so these fields are
        // non-null once the constructor returns.
        target.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.recycler_view_user, "field 'recyclerViewUser'", RecyclerView.class);
        target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recycler_view_time, "field 'recyclerViewTime'", RecyclerView.class);
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
        target.pkCloseIv = Utils.findRequiredViewAsType(source, R.id.pk_close_iv, "field 'pkCloseIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PKStartPopup target = this.target;
        // Unbinding twice throws. Otherwise the view fields and the click listener are cleared, so
        // the popup no longer holds these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewUser = null;
        target.recyclerViewTime = null;
        target.recyclerViewType = null;
        target.pkCloseIv = null;

        view.setOnClickListener(null);
        view = null;
    }
}
