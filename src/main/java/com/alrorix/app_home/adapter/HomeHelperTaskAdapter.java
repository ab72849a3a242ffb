/*
 * Binds helper-task rows. Each row has a title, a go button and a claim button. The task's done
 * and reward flags decide which button is visible and what the go button says.
 */
package com.alrorix.app_home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.alrorix.app_home.R;
import com.alrorix.model.home.newtask.Task;
import com.evroro.view.ViewExtKt;

public final class HomeHelperTaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
    public HomeHelperTaskAdapter() {
        super(R.layout.item_helper_task);
        // Both buttons forward their clicks to the adapter's child-click listener.
        addChildClickViewIds(R.id.task_get_tv, R.id.task_go_tv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Task task) {
        bindTask(baseViewHolder, task);
    }

    protected void bindTask(BaseViewHolder holder, Task item) {
        TextView textView = (TextView) holder.getView(R.id.task_title_tv);
        ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.task_go_tv);
        ShapeTextView shapeTextView2 = (ShapeTextView) holder.getView(R.id.task_get_tv);
        textView.setText(item.getTitle().toString());
        // There are three states. Done and rewarded reuses the go button labelled 已完成. Done but
        // not rewarded shows only the claim button. Not done shows the go button labelled 前往 >.
        // Every branch sets both buttons, so recycled rows do not keep the previous row's state.
        if (item.is_done() == 1) {
            if (item.is_reward() == 1) {
                ViewExtKt.show(shapeTextView);
                ViewExtKt.setGone(shapeTextView2, false);
                shapeTextView.setText("已完成");
                return;
            }
            ViewExtKt.show(shapeTextView2);
            ViewExtKt.setGone(shapeTextView, false);
            return;
        }
        shapeTextView.setText("前往 >");
        ViewExtKt.setGone(shapeTextView2, false);
        ViewExtKt.show(shapeTextView);
    }
}
