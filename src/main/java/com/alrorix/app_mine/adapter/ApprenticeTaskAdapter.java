/*
 * Binds task rows with the image, title and description from each item, plus a button whose text
 * depends on whether the task is finished.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.ApprenticeTask;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ApprenticeTaskAdapter extends BaseQuickAdapter<ApprenticeTask, BaseViewHolder> {
    public ApprenticeTaskAdapter() {
        super(R.layout.item_apprentice_task, null);
        // Clicks on the task button go to the child click listener, so the host decides what the
        // button does.
        addChildClickViewIds(R.id.task_get_go);
    }

    protected void convertItem(BaseViewHolder helper, ApprenticeTask item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        GlideUtils.loadImg((ImageView) helper.getView(R.id.apprentice_task_iv), item.getImage());
        helper.setText(R.id.apprentice_task_des, item.getContent());
        helper.setText(R.id.apprentice_task_title, item.getTitle());
        // A finished task always shows the fixed completed text in place of the item's own button
        // text; otherwise getButton supplies the label.
        if (item.getFinished()==true) {
            helper.setText(R.id.task_get_go, "已完成");
        } else {
            helper.setText(R.id.task_get_go, item.getButton());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ApprenticeTask item) {
        convertItem(helper, item);
    }
}
