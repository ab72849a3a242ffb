/*
 * Shows the task list for a single relation. Each row has an icon, a title, an info line and a
 * button whose label comes from the task. The background behind the icon comes from RelationStyles
 * for the adapter-wide relation type rather than for each task. Taps on the button reach the
 * child-click listener.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.filter.RelationStyles;
import com.alrorix.model.user.RelationTask;

public final class RelationDefaultAdapter extends BaseQuickAdapter<RelationTask, BaseViewHolder> {
    /**
     * Relation type shared by all rows; it stays 0 until setRelationType is called.
     */
    private int relationType;

    public RelationDefaultAdapter() {
        super(R.layout.item_relation_default_task, null);
        addChildClickViewIds(R.id.task_relation_tv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RelationTask relationTask) {
        renderItem(baseViewHolder, relationTask);
    }

    /**
     * Only stores the value; rows that are already bound keep their old icon background until they
     * are bound again, for example after a data change notification.
     */
    public final void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    protected void renderItem(BaseViewHolder baseViewHolder, RelationTask relationTask) {
        TextView taskView = (TextView) baseViewHolder.getView(R.id.item_task_tv);
        TextView groupDesView = (TextView) baseViewHolder.getView(R.id.item_group_des);
        TextView buttonView = (TextView) baseViewHolder.getView(R.id.task_relation_tv);
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.item_task_iv), relationTask.getIcon());
        buttonView.setText(relationTask.getButton());
        taskView.setText(relationTask.getTitle());
        groupDesView.setText(relationTask.getInfo());
        baseViewHolder.setBackgroundResource(R.id.item_task_iv_place, RelationStyles.INSTANCE.getTaskIconBgRes(this.relationType));
    }
}
