/*
 * Shows chest purchase items in a list laid out by item_box_hint. Each row loads the item's image
 * with GlideUtils and sets a title made from its name, an optional day count and its quantity.
 */
package com.xj.talkchatroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.ChestResponse;

public class BoxHintAdapter extends BaseQuickAdapter<ChestResponse.BuyItemDTO, BaseViewHolder> {

    public BoxHintAdapter() {
        super(R.layout.item_box_hint);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChestResponse.BuyItemDTO item) {
        bindBuyItem(helper, item);
    }

    protected void bindBuyItem(BaseViewHolder helper, ChestResponse.BuyItemDTO pack) {
        ImageView imageView = helper.getView(R.id.iv_picture);
        GlideUtils.loadImg(imageView, pack.getImage());
        // A day count of 0 drops the duration part: name "Key", days 7 and count 2 give "Key7天
        // x2", while days 0 gives "Key  x2".
        helper.setText(R.id.tv_title, pack.getName() + (pack.getDays() == 0 ? "" : pack.getDays() + "天") + "  x" + pack.getCount());
    }
}
