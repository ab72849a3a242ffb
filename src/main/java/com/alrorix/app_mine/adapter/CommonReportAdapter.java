/*
 * Shows report reasons as selectable items. Selected adapter positions are kept in a list, and
 * each setPosition or removePosition call rebinds every row. Binding picks highlighted or plain
 * styling by checking the row's position against that list.
 */
package com.alrorix.app_mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.ReportItemBean;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CommonReportAdapter extends BaseQuickAdapter<ReportItemBean, BaseViewHolder> {
    /**
     * Holds adapter positions rather than items, so a selection stays on the position if the data
     * changes.
     */
    private ArrayList<Integer> positions = new ArrayList<>();

    public CommonReportAdapter() {
        super(R.layout.item_common_report, null);
    }

    public void convert(BaseViewHolder helper, ReportItemBean item) {
        convertItem(helper, item);
    }

    public final ArrayList<Integer> getPositions() {
        return this.positions;
    }

    public final void setPosition(int position) {
        // Duplicates are kept: adding 3 twice and removing it once leaves 3 selected.
        this.positions.add(Integer.valueOf(position));
        notifyDataSetChanged();
    }

    public final void removePosition(int position) {
        // Boxing selects remove(Object), so the value is removed rather than the element at that
        // index.
        this.positions.remove(Integer.valueOf(position));
        notifyDataSetChanged();
    }

    protected void convertItem(BaseViewHolder helper, ReportItemBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Stored positions must use the same numbering as getAdapterPosition for a row to match.
        if (this.positions.contains(Integer.valueOf(helper.getAdapterPosition()))) {
            helper.setBackgroundResource(R.id.dialog_report_tv, R.drawable.report_select_bg);
            helper.setTextColor(R.id.dialog_report_tv, ContextCompat.getColor(getContext(), R.color.color_38daf0));
        } else {
            helper.setTextColor(R.id.dialog_report_tv, ContextCompat.getColor(getContext(), R.color.black));
            helper.setBackgroundResource(R.id.dialog_report_tv, R.drawable.report_not_select_bg);
        }
        helper.setText(R.id.dialog_report_tv, item.getContent());
    }
}
