/*
 * Adapts the share popup's grid: each CommonShareBean becomes one item_common_share cell, which
 * shows the bean's icon drawable and its display name.
 */
package com.evroro.sharepay.share;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evroro.sharepay.R;
import com.evroro.sharepay.share.bean.CommonShareBean;

public class CommonShareAdapter extends BaseQuickAdapter<CommonShareBean, BaseViewHolder> {

    public CommonShareAdapter() {
        // Every row uses this one layout, so no view-type handling is needed.
        super(R.layout.item_common_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonShareBean item) {
        ((ImageView)(helper.getView(R.id.iv_picture))).setImageResource(item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
    }
}
