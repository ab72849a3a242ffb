/*
 * Binds the title list on the left of a popup: each row shows its title. The row whose binding
 * position equals selectPosition gets a visible indicator line, a black background and accent
 * text, while the others get a white background and black text. setSelectPosition only stores the
 * index without rebinding any row, and getSelectPosition lets a caller read the old index before
 * changing it.
 */
package com.alrorix.app_home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.color.ColorUtils;
import com.alrorix.app_home.R;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.retrofit.model.PopActivityTitleBean;

public final class PopActivityLeftAdapter extends BaseQuickAdapter<PopActivityTitleBean, BaseViewHolder> {

    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public PopActivityLeftAdapter() {
        super(R.layout.item_pop_activity_left, null);

    }

    @Override
    public void convert(BaseViewHolder holder, PopActivityTitleBean item) {
        convertTitle(holder, item);
    }

    protected void convertTitle(BaseViewHolder holder, PopActivityTitleBean item) {
        View view = holder.getView(R.id.item_pop_activity_left_line);
        TextView name = holder.getView(R.id.item_pop_activity_left_name);
        name.setText(item.getTitle());
        ViewExtKt.setVisible(view, holder.getBindingAdapterPosition() == selectPosition);
        if (holder.getBindingAdapterPosition() == selectPosition) {
            name.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.black));
            name.setTextColor(ColorUtils.getColor(getContext(), R.color.c80fb94));
        } else {
            name.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.white));
            name.setTextColor(ColorUtils.getColor(getContext(), R.color.black));
        }
    }
}
