/*
 * Shows one condition row per item: the item's content text and a done or fail icon chosen by
 * is_finished.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.Condition;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ApprenticeOutAdapter extends BaseQuickAdapter<Condition, BaseViewHolder> {
    public ApprenticeOutAdapter() {
        // Starts with no data; rows appear only once a list is supplied.
        super(R.layout.item_apprentice_out, null);
    }

    protected void convertItem(BaseViewHolder helper, Condition item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.out_apprentice_tv, item.getContent());
        // Both branches set the icon, so a recycled row never keeps the previous item's status.
        if (item.is_finished()) {
            helper.setImageResource(R.id.out_status_iv, R.drawable.apprentice_out_done_icon);
        } else {
            helper.setImageResource(R.id.out_status_iv, R.drawable.apprentice_out_fail_icon);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Condition item) {
        convertItem(helper, item);
    }
}
