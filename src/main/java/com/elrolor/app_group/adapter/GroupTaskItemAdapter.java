/*
 * Renders a group task list of title rows and task rows. Title rows show only the description.
 * Task rows show the image, the task text with optional progress, the description, and one of
 * three action views chosen from the completion and reward flags. The three action views are
 * registered as child-click targets, so the host handles taps on go, claim or done through the
 * adapter's child click listener.
 */
package com.elrolor.app_group.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupTask;
import com.evroro.view.ViewExtKt;

public final class GroupTaskItemAdapter extends BaseMultiItemQuickAdapter<GroupTask, BaseViewHolder> {

    public GroupTaskItemAdapter() {
        super(null);
        addItemType(GroupTask.Companion.getTITLE(), R.layout.item_group_task_title);
        addItemType(GroupTask.Companion.getCONTENT(), R.layout.item_group_task_content);
        addChildClickViewIds(R.id.task_done_tv, R.id.task_get_tv, R.id.task_go_tv);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupTask item) {
        // The branch uses the holder's view type, so it matches the layout registered for that
        // type in the constructor.
        if (holder.getItemViewType() == GroupTask.Companion.getTITLE()) {
            holder.setText(R.id.group_task_title, item.getDesc());
        } else {
            TextView itemNameTv = (TextView) holder.getView(R.id.item_task_tv);
            ImageView imageView = (ImageView) holder.getView(R.id.item_task_iv);
            GlideUtils.loadImg(imageView, item.getImage());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.getText());
            // A current value of -1 marks a task without progress. Otherwise, for example, text
            // "Invite friends" with current 2 and target 5 shows "Invite friends（2/5)".
            if (item.getCurrent() != -1) {
                builder.append("（" + item.getCurrent() + '/' + item.getTarget() + ")");
            }
            itemNameTv.setText(builder);
            holder.setText(R.id.item_group_des, item.getDesc());
            ShapeTextView goTv = (ShapeTextView) holder.getView(R.id.task_go_tv);
            ShapeRelativeLayout doneTv = (ShapeRelativeLayout) holder.getView(R.id.task_done_tv);
            ShapeTextView getTv = (ShapeTextView) holder.getView(R.id.task_get_tv);
            // Finished and claimed shows only the done view, finished but unclaimed shows only the
            // claim view, and unfinished shows only the go view. Each branch sets all three views,
            // so recycled rows never keep a stale button.
            if (item.is_done() == 1) {
                //1 已完成 0 未完成 ,
                // 0 待领取 1已领取
                if (item.is_reward() == 1) {
                    ViewExtKt.show(doneTv);
                    ViewExtKt.hide(goTv, false, 1, null);
                    ViewExtKt.hide(getTv, false, 1, null);
                } else {
                    ViewExtKt.show(getTv);
                    ViewExtKt.hide(goTv, false, 1, null);
                    ViewExtKt.hide(doneTv, false, 1, null);
                }
            } else {
                ViewExtKt.hide(doneTv, false, 1, null);
                ViewExtKt.hide(getTv, false, 1, null);
                ViewExtKt.show(goTv);
            }
        }
    }
}
