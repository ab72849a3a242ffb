/*
 * Adapter for fans notification rows that inflates item_fans_notify for each RoomShareBean.
 * convert sets nothing, so every row appears exactly as the layout inflates it.
 */
package com.netease.nim.uikit.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.extension.bean.RoomShareBean;

public class FansNotifyAdapter extends BaseQuickAdapter<RoomShareBean, BaseViewHolder> {


    public FansNotifyAdapter() {
        super(R.layout.item_fans_notify);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomShareBean bean) {

    }
}
