/*
 * Binds task rows with a description, reward amount and either a claim view or a progress label,
 * and reports taps on the claim view through the base adapter's child-click listener.
 */
package com.xj.talkchatroom.game.board.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.model.living.board.BoardTaskItemBean;
import com.xj.talkchatroom.R;

public final class BoardTaskAdapter extends BaseQuickAdapter<BoardTaskItemBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, BoardTaskItemBean item) {
        helper.setText(R.id.day_place, (CharSequence) item.getDesc());

        helper.setText(R.id.gold_tv, (CharSequence) Integer.valueOf(item.getReward_amount()).toString());


        // The claim view shows only for a done task whose reward is not yet taken. The label shows
        // otherwise: "3/5" for a task at 3 of 5 that is not done, and "已完成" once the reward is
        // taken.
        helper.setVisible(R.id.activity_shape_tv, item.is_done() == 1 && item.is_reward() == 0);
        helper.setVisible(R.id.task_target_tv, item.is_done() == 0 || item.is_reward() == 1);
        if (item.is_done() == 0) {
            helper.setText(R.id.task_target_tv, (CharSequence) (item.getProgress_current() + "/" + item.getProgress_target()));
        } else if (item.is_reward() == 1) {
            helper.setText(R.id.task_target_tv, (CharSequence) "已完成");
        }

    }

    public BoardTaskAdapter() {
        super(R.layout.item_task_board);
        // Registering the id makes taps on the claim view reach the adapter's child-click
        // listener.
        this.addChildClickViewIds(new int[]{R.id.activity_shape_tv});
    }
}
