/*
 * Renders a list of tasks, each with two reward images, reward texts and a title. It picks one of
 * three action controls from the task's done and reward flags. The constructor registers those
 * three controls for child clicks, so the host's child-click listener receives taps on whichever
 * one is visible. `convert` only delegates to `convertTask`, which does all the binding.
 */
package com.alrorix.app_home.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.TaskItemBean;
import com.evroro.view.ViewExtKt;

public final class TaskListAdapter extends BaseQuickAdapter<TaskItemBean, BaseViewHolder> {
    public TaskListAdapter() {
        super(R.layout.item_task_pop);
        // These IDs must match the three action views looked up in convertTask; a control left out
        // here would not report taps through the adapter's child-click listener.
        addChildClickViewIds(R.id.task_done_tv, R.id.task_get_tv, R.id.task_go_tv);
    }

    protected void convertTask(BaseViewHolder baseViewHolder, TaskItemBean taskItemBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.task_icon_iv);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.task_reward_iv);
        TextView textView = (TextView) baseViewHolder.getView(R.id.task_reward_tv);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.task_gold_value);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.task_title_tv);
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.task_go_tv);
        ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) baseViewHolder.getView(R.id.task_done_tv);
        ShapeTextView shapeTextView2 = (ShapeTextView) baseViewHolder.getView(R.id.task_get_tv);
        GlideUtils.loadImg(imageView, taskItemBean.getReward_pic());
        GlideUtils.loadImg(imageView2, taskItemBean.getReward_pic_ext());
        // `toString()` is called directly on the reward content, reward extension and title, so
        // each of these must be non-null or binding throws a NullPointerException.
        textView2.setText(taskItemBean.getReward_content().toString());
        textView.setText(taskItemBean.getReward_content_ext().toString());
        textView3.setText(taskItemBean.getTitle().toString());
        // Three exclusive states. If not done, only the go button shows. If done and rewarded,
        // only the done layout shows. If done but not rewarded, only the get button shows. For
        // example, `is_done`=1 and `is_reward`=0 reaches the last branch. Every branch sets all
        // three views because recycled rows keep the previous row's visibility.
        if (taskItemBean.is_done() != 1) {
            ViewExtKt.hide(shapeRelativeLayout, false, 1, null);
            ViewExtKt.hide(shapeTextView2, false, 1, null);
            ViewExtKt.show(shapeTextView);
            return;
        }
        if (taskItemBean.is_reward() == 1) {
            ViewExtKt.show(shapeRelativeLayout);
            ViewExtKt.hide(shapeTextView, false, 1, null);
            ViewExtKt.hide(shapeTextView2, false, 1, null);
            return;
        }
        ViewExtKt.show(shapeTextView2);
        ViewExtKt.hide(shapeTextView, false, 1, null);
        ViewExtKt.hide(shapeRelativeLayout, false, 1, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, TaskItemBean taskItemBean) {
        convertTask(baseViewHolder, taskItemBean);
    }
}
