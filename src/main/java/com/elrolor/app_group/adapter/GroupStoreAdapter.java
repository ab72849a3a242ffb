/*
 * Renders a store list that mixes section headers and purchasable items in one adapter. A header
 * row shows its title, with a lock icon when the section is locked. An item row shows the name,
 * the price, a rounded image and a lock overlay that is visible only for locked items.
 */
package com.elrolor.app_group.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TextViewUtils;
import com.demo.base.utils.ext.view.ImageResUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupStoreItemBean;
import com.evroro.view.ViewExtKt;

public final class GroupStoreAdapter extends BaseMultiItemQuickAdapter<GroupStoreItemBean, BaseViewHolder> {
    public GroupStoreAdapter() {
        super(null);
        // convert checks getType() == 1 to pick the header branch, so headers must carry type 1
        // and item cards type 0 here.
        addItemType(0, R.layout.item_store_normal);
        addItemType(1, R.layout.item_store_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupStoreItemBean item) {
        if (item.getType() == 1) {
            TextView titleTv = (TextView) holder.getView(R.id.item_store_title);
            holder.setText(R.id.item_store_title, item.getTitle());
            if (item.getLocked()) {
                ImageResUtils.setDrawable(titleTv, R.drawable.item_store_lock_icon);
            } else {
                // Recycled header views may still hold the lock drawable from another section, so
                // unlocked headers clear it explicitly.
                TextViewUtils.clearDrawables(titleTv);
            }
        } else {
            TextView itemNameTv = (TextView) holder.getView(R.id.item_store_tv);
            ViewExtKt.setVisible((RelativeLayout) holder.getView(R.id.lock_rl), item.getLocked());
            ImageView imageView = (ImageView) holder.getView(R.id.item_store_iv);
            itemNameTv.setText(item.getName());
            holder.setText(R.id.item_store_price_tv, String.valueOf(item.getPrice()));
            // The corner radius is 8dp converted to pixels for the current screen density.
            GlideUtils.loadCornerImg(imageView, item.getImage(), com.blankj.utilcode.util.SizeUtils.dp2px(8f));
        }
    }
}
