/*
 * Fills AtSelectActivity's four view fields by id from a source view and sets them back to null on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails in the
 * constructor, and the message names the field.
 */
package com.alrorix.app_square.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.alrorix.app_square.R;

public class AtSelectActivity_ViewBinding implements Unbinder {
    private AtSelectActivity target;

    public AtSelectActivity_ViewBinding(AtSelectActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.at_dismiss = Utils.findRequiredViewAsType(source, R.id.at_dismiss, "field 'at_dismiss'", TextView.class);
        target.at_right_tv = Utils.findRequiredViewAsType(source, R.id.at_right_tv, "field 'at_right_tv'", ShapeTextView.class);
    }

    @Override
    public void unbind() {
        AtSelectActivity target = this.target;
        // target is cleared below, so a second unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etSearch = null;
        target.at_dismiss = null;
        target.at_right_tv = null;
    }
}
