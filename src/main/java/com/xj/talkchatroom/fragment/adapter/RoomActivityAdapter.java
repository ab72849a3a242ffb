/*
 * Binds RoomActivityBean entries to item_room_activity rows, each with an image and a name; the
 * base adapter holds the list and calls convert for each row it binds.
 */
package com.xj.talkchatroom.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.RoomActivityBean;

/**
 * 房间内活动
 */
public class RoomActivityAdapter extends BaseQuickAdapter<RoomActivityBean, BaseViewHolder> {

    public RoomActivityAdapter() {
        super(R.layout.item_room_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomActivityBean bean) {
        // getRes is passed as a drawable resource id, not as a URL.
        helper.setImageResource(R.id.iv_activity, bean.getRes());
        helper.setText(R.id.tv_activity, bean.getName());
    }
}
