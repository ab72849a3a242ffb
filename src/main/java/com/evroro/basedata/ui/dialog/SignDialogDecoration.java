/*
 * Item decoration that puts a 26 dp gap before every RecyclerView item except the first.
 */
package com.evroro.basedata.ui.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SignDialogDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset; every other position, including NO_POSITION for a view being
        // removed, gets a 26 dp left inset, so three items get 0, 26 and 26 dp.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(SizeUtils.dp2px(26f), 0, 0, 0);
        }
    }
}
