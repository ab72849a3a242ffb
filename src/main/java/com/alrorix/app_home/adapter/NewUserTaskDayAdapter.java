/*
 * Binds each new-user task day row: its label, a red dot shown when the hint count is above zero,
 * and one of three looks (selected, locked, normal). The caller sets the selected index and the
 * unlocked-day count through the two setters, and convertDay compares both against the row's
 * binding position. Neither setter rebinds rows, so a change shows only after the adapter is
 * refreshed.
 */
package com.alrorix.app_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.color.ColorUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.home.newtask.NewUserDayBean;
import com.evroro.view.ViewExtKt;

public final class NewUserTaskDayAdapter extends BaseQuickAdapter<NewUserDayBean, BaseViewHolder> {

    private int selectPosition;
    // Days past this count are drawn as locked
    private int unlockedCount;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setUnlockedCount(int unlockedCount) {
        this.unlockedCount = unlockedCount;
    }

    public NewUserTaskDayAdapter() {
        super(R.layout.item_new_user_task_day, null);

    }

    @Override
    public void convert(BaseViewHolder holder, NewUserDayBean item) {
        convertDay(holder, item);
    }

    /**
     * The selected check runs first, so a selected day gets the select look even when it is
     * locked. Example with unlockedCount 3: position 3 gives 4 > 3 and is drawn locked, while
     * position 2 gives 3 > 3, which is false, so it is drawn normal.
     */
    protected void convertDay(BaseViewHolder holder, NewUserDayBean item) {
        holder.setText(R.id.task_day_tv, item.getStr());
        ViewExtKt.setVisible(holder.getView(R.id.item_day_red), item.getHint() > 0);
        if (selectPosition == holder.getBindingAdapterPosition()) {
            holder.setBackgroundResource(R.id.task_day_rl, R.drawable.task_day_select);
            holder.setTextColor(R.id.task_day_tv, ColorUtils.getColor(getContext(), R.color.c00de75));
        } else {
            if (holder.getBindingAdapterPosition()+1 > unlockedCount) {
                holder.setTextColor(R.id.task_day_tv, ColorUtils.getColor(getContext(), R.color.caaaaaa));
                holder.setBackgroundResource(R.id.task_day_rl, R.drawable.task_day_unlock);
            } else {
                holder.setTextColor(R.id.task_day_tv, ColorUtils.getColor(getContext(), R.color.caaaaaa));
                holder.setBackgroundResource(R.id.task_day_rl, R.drawable.task_day_normal);

            }
        }
    }
}
