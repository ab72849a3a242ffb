/*
 * Binds each string item into a row whose look depends on whether its adapter position equals
 * selectPosition. The matching row shows its line view, a black background and c80fb94 text. Every
 * other row hides the line and gets a white background with black text. setSelectPosition only
 * stores the index, so a row changes only when convert runs for it again.
 */
package com.alrorix.app_home;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.resource.ColorUtils;
import com.evroro.view.ViewExtKt;

public final class PopWarLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until another index is set.
     */
    private int selectPosition;

    public PopWarLeftAdapter() {
        super(R.layout.item_pop_activity_left);

    }

    public final int getSelectPosition() {
        return this.selectPosition;
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        View view = holder.getView(R.id.item_pop_activity_left_line);
        TextView textView = (TextView) holder.getView(R.id.item_pop_activity_left_name);
        textView.setText(item);
        ViewExtKt.setVisible(view, holder.getBindingAdapterPosition() == this.selectPosition);
        if (holder.getBindingAdapterPosition() == this.selectPosition) {
            textView.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.black));
            textView.setTextColor(ColorUtils.getColor(getContext(), R.color.c80fb94));
            // Returning here keeps the white and black styling below from overwriting the selected
            // row's colors.
            return;
        }
        textView.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.white));
        textView.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
    }
}
