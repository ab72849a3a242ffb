/*
 * Shows a list of feedback report options, each as a single text label, and highlights the one row
 * whose adapter position equals the value given to setCurrentPosition. convert forwards each row
 * to bindReportItem, which picks the selected or unselected background and text color before
 * writing the item's content.
 */
package com.alrorix.app_mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.ReportItemBean;

public final class FeedBackTypeAdapter extends BaseQuickAdapter<ReportItemBean, BaseViewHolder> {
    public FeedBackTypeAdapter() {
        super(R.layout.item_common_report, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemBean item) {
        bindReportItem(helper, item);
    }

    /**
     * Only stores the position and does not redraw anything, so the caller must refresh the rows
     * for a new selection to appear.
     */
    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Starts at -1, so no bound row matches and every row draws unselected until a position is
     * set.
     */
    private int currentPosition = -1;

    protected void bindReportItem(BaseViewHolder helper, ReportItemBean item) {
        // Both branches set the background and the text color, so a recycled row never keeps the
        // highlight of the row it showed before.
        if (this.currentPosition == helper.getAdapterPosition()) {
            helper.setBackgroundResource(R.id.dialog_report_tv, R.drawable.report_select_bg);
            helper.setTextColor(R.id.dialog_report_tv, ContextCompat.getColor(getContext(), R.color.color_38daf0));
        } else {
            helper.setTextColor(R.id.dialog_report_tv, ContextCompat.getColor(getContext(), R.color.black));
            helper.setBackgroundResource(R.id.dialog_report_tv, R.drawable.report_not_select_bg);
        }
        helper.setText(R.id.dialog_report_tv, item.getContent());
    }
}
