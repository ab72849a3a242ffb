/*
 * Shows the contents of an opened chest as a list. Each entry's image goes into the picture view,
 * and its name and count go into the title. convert only forwards to bindItem, so a subclass can
 * change the binding by overriding that one method.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;

/**
 * @Descrip 礼物盒子内容adapter
 */
public class BoxContentAdapter extends BaseQuickAdapter<OpenChestResponse.ListDTO, BaseViewHolder> {

    public BoxContentAdapter() {
        super(R.layout.item_box_hint);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenChestResponse.ListDTO item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, OpenChestResponse.ListDTO item) {
        GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_picture), item.getImage());
        // The name and count are joined with " x", so an entry named "Rose" with count 3 shows
        // "Rose x3".
        helper.setText(R.id.tv_title, item.getName() + " x" + item.getCount());
    }


}
