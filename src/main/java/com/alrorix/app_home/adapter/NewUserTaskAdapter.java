/*
 * Binds new-user task rows. Each row shows an icon, a title, a content line and a score line. It
 * also has three mutually exclusive controls (go, claim and done), and the task's done and reward
 * flags select which one is shown.
 */
package com.alrorix.app_home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.home.newtask.Task;
import com.evroro.view.ViewExtKt;

public final class NewUserTaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
    public NewUserTaskAdapter() {
        super(R.layout.item_new_user_task);
        // All three controls forward their clicks to the adapter's child-click listener.
        addChildClickViewIds(R.id.task_done_tv, R.id.task_get_tv, R.id.task_go_tv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Task task) {
        bindTask(baseViewHolder, task);
    }

    protected void bindTask(BaseViewHolder holder, Task item) {
        TextView textView = (TextView) holder.getView(R.id.task_gold_value);
        GlideUtils.loadImg((ImageView) holder.getView(R.id.task_icon_iv), item.getImage());
        TextView textView2 = (TextView) holder.getView(R.id.task_title_tv);
        ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.task_go_tv);
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) holder.getView(R.id.task_done_tv);
        ShapeTextView shapeTextView2 = (ShapeTextView) holder.getView(R.id.task_get_tv);
        textView.setText(item.getContent().toString());
        textView2.setText(item.getTitle().toString());
        // For example, a score of 20 shows as 积分*20.
        holder.setText(R.id.task_point_value, "积分*" + item.getScore());
        // There are three states. Done and rewarded shows only the done layout. Done but not
        // rewarded shows only the claim button. Not done shows only the go button. Each branch
        // sets all three controls, so recycled rows do not keep old state.
        if (item.is_done() == 1) {
            if (item.is_reward() == 1) {
                ViewExtKt.show(shapeRelativeLayout);
                ViewExtKt.setGone(shapeTextView, false);
                ViewExtKt.setGone(shapeTextView2, false);
                return;
            }
            ViewExtKt.show(shapeTextView2);
            ViewExtKt.setGone(shapeTextView, false);
            ViewExtKt.setGone(shapeRelativeLayout, false);
            return;
        }
        ViewExtKt.setGone(shapeRelativeLayout, false);
        ViewExtKt.setGone(shapeTextView2, false);
        ViewExtKt.show(shapeTextView);
    }
}
