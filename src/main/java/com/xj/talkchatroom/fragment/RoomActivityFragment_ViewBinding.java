/*
 * Connects RoomActivityFragment's recyclerView field to the view with id recycler_view in the
 * layout, and clears it again on unbind.
 */
package com.xj.talkchatroom.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public class RoomActivityFragment_ViewBinding implements Unbinder {
    private RoomActivityFragment target;

    public RoomActivityFragment_ViewBinding(RoomActivityFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the view is missing or is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomActivityFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
