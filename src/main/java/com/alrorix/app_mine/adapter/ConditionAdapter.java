/*
 * Binds master-condition rows with the same logic as ApprenticeOutAdapter: content text plus a
 * done or fail icon chosen by is_finished, drawn in this adapter's own row layout.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.Condition;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ConditionAdapter extends BaseQuickAdapter<Condition, BaseViewHolder> {
    public ConditionAdapter() {
        // Starts with no data; rows appear once a list is set.
        super(R.layout.item_master_condtion, null);
    }

    public void convert(BaseViewHolder helper, Condition item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder holder, Condition item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.out_apprentice_tv, item.getContent());
        // Setting the icon in both branches keeps recycled rows from showing a previous item's
        // status.
        if (item.is_finished()) {
            holder.setImageResource(R.id.out_status_iv, R.drawable.apprentice_out_done_icon);
        } else {
            holder.setImageResource(R.id.out_status_iv, R.drawable.apprentice_out_fail_icon);
        }
    }
}
