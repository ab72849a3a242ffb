/*
 * Binds each dress list entry into an item_bag_content row. convert hands the holder and item to
 * bindItemView, which loads the entry's image into the picture view through GlideUtils and shows
 * its content text as the title. The adapter keeps no state of its own.
 */
package com.elrolor.app_store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.DressListItemBean;

public final class BagContentAdapter extends BaseQuickAdapter<DressListItemBean, BaseViewHolder> {
   public BagContentAdapter() {
      super(R.layout.item_bag_content, null);
   }

   @Override
   public void convert(BaseViewHolder holder, DressListItemBean item) {
      this.bindItemView(holder, item);
   }

   protected void bindItemView(BaseViewHolder helper, DressListItemBean item) {
      GlideUtils.loadImg((ImageView)helper.getView(R.id.iv_picture), item.getImage());
      helper.setText(R.id.tv_title, item.getContent());
   }
}
