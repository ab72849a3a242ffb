/*
 * Lists plain strings as rows. Ordinary rows get a thin divider and the 取消 row gets a thick one,
 * and the first row never shows the thin divider.
 */
package com.obneno.app.lib_base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.R;

import java.util.List;

public class BaseSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseSelectAdapter(List<String> list) {
        super(R.layout.item_select_text, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item);
        View viewLine = helper.getView(R.id.view_line);
        View viewMaxLine = helper.getView(R.id.view_max_line);

        // Comparing on the literal means a null item does not throw and is shown as an ordinary
        // row.
        if ("取消".equals(item)){
            viewLine.setVisibility(View.GONE);
            viewMaxLine.setVisibility(View.VISIBLE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
            viewMaxLine.setVisibility(View.GONE);
        }

        // The first item has no divider line
        if (helper.getAdapterPosition() == 0 ){
            viewLine.setVisibility(View.GONE);
        }
    }
}
