/*
 * Assigns the popup's recyclerView from the view with id recycler_view under a source view, and
 * clears it again on unbind.
 */
package com.evroro.sharepay.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evroro.sharepay.R;

public class CommonSharePopup_ViewBinding implements Unbinder {
    private CommonSharePopup target;

    public CommonSharePopup_ViewBinding(CommonSharePopup target) {
        // The popup itself, which is a View, is the root that gets searched.
        this(target, target);
    }

    public CommonSharePopup_ViewBinding(CommonSharePopup target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonSharePopup target = this.target;
        // Because the first unbind nulls target, any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
