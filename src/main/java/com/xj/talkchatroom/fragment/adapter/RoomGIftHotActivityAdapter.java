/*
 * Shows IcebreakerResponse items as item_room_gift_hot_activity rows, each with a picture loaded
 * through GlideUtils from getPic and a name.
 */
package com.xj.talkchatroom.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.bean.IcebreakerResponse;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;

public class RoomGIftHotActivityAdapter extends BaseQuickAdapter<IcebreakerResponse, BaseViewHolder> {

    public RoomGIftHotActivityAdapter() {
        super(R.layout.item_room_gift_hot_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, IcebreakerResponse item) {
        // Runs on every bind, so a recycled row gets this item's picture loaded into it.
        GlideUtils.loadImg(helper.getView(R.id.iv_picture), item.getPic());
        helper.setText(R.id.tv_name, item.getName());
    }
}
