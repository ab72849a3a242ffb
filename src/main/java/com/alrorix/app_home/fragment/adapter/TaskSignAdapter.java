/*
 * Shows one row per sign-in day and highlights the row whose binding position equals
 * `selectedPosition`. Each row hosts a horizontal nested list built from the day's own items.
 * `convert` delegates to `convertSign`. The highlight state is held only in `selectedPosition`,
 * which callers set from outside.
 */
package com.alrorix.app_home.fragment.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.view.NOClickRecyclerview;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.SignItemBean;
import com.evroro.view.ViewExtKt;

public final class TaskSignAdapter extends BaseQuickAdapter<SignItemBean, BaseViewHolder> {
    /**
     * Binding positions start at 0, so the initial -1 matches no row and nothing is highlighted
     * until a caller sets a position.
     */
    private int selectedPosition = -1;

    public TaskSignAdapter() {
        super(R.layout.item_task_sign);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SignItemBean signItemBean) {
        convertSign(baseViewHolder, signItemBean);
    }

    /**
     * Only stores the value and does not notify the adapter, so the caller must refresh the
     * affected rows for the new highlight to be drawn.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    protected void convertSign(BaseViewHolder baseViewHolder, SignItemBean signItemBean) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.sign_day_tv);
        NOClickRecyclerview nOClickRecyclerview = (NOClickRecyclerview) baseViewHolder.getView(R.id.sign_rv);
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.signed_rl);
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.item_sign_root);
        // Both branches set a background so that a recycled row cannot keep the highlighted
        // background of another position.
        if (baseViewHolder.getBindingAdapterPosition() == this.selectedPosition) {
            constraintLayout.setBackgroundResource(R.drawable.bg_can_sign_item);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.bg_sign_item);
        }
        // The signed overlay is shown only when `is_reward` is exactly 1; any other value hides
        // it.
        ViewExtKt.setVisible(relativeLayout, signItemBean.is_reward() == 1);
        // A fresh child adapter is created on every bind, receiving the reward flag and whether
        // this row is the selected one, so the nested items reflect the current selection after
        // each rebind.
        SignItemAdapter signItemAdapter = new SignItemAdapter(signItemBean.is_reward(), baseViewHolder.getBindingAdapterPosition() == this.selectedPosition);
        nOClickRecyclerview.setAdapter(signItemAdapter);
        // 0 = horizontal orientation
        nOClickRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        signItemAdapter.setList(signItemBean.getList());
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.full_sign_title);
        // Only the seventh day shows the full-sign title
        if (baseViewHolder.getBindingAdapterPosition() == 6) {
            ViewExtKt.show(textView2);
        } else {
            ViewExtKt.hide(textView2, false, 1, null);
        }
        // Days are shown one-based: a `getDays()` of 0 displays "1".
        textView.setText(String.valueOf(signItemBean.getDays() + 1));
    }
}
