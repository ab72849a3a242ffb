/*
 * Binds the activity's headView field to the avatar header view found in the given root and clears
 * it on unbind. findRequiredViewAsType throws if the view is absent or of another type. unbind may
 * run only once; a second call throws IllegalStateException because target is already null.
 */
package com.alrorix.app_square.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneno.app.lib_base.view.CommonHeaderView;
import com.alrorix.app_square.R;

public class NewSquareCommentDetailActivity_ViewBinding implements Unbinder {
    private NewSquareCommentDetailActivity target;

    public NewSquareCommentDetailActivity_ViewBinding(NewSquareCommentDetailActivity newSquareCommentDetailActivity, View view) {
        this.target = newSquareCommentDetailActivity;
        newSquareCommentDetailActivity.headView = (CommonHeaderView) Utils.findRequiredViewAsType(view, R.id.iv_avatar_layout_item_square_display, "field 'headView'", CommonHeaderView.class);
    }

    @Override
    public void unbind() {
        NewSquareCommentDetailActivity newSquareCommentDetailActivity = this.target;
        if (newSquareCommentDetailActivity != null) {
            this.target = null;
            newSquareCommentDetailActivity.headView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
