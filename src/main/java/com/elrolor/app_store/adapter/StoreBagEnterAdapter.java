/*
 * Binds backpack entries into item_bag_enter_list rows. It works like the plain bag list, but the
 * image goes into a RoundedImageView with a default_head placeholder, and the validity text
 * depends on is_dress_up rather than has_used. bindItemView, reached via convert, picks the text
 * from count, days and the dress-up flag. It highlights the row whose binding position equals
 * selectPosition; the caller sets that field and rebinds to move the highlight.
 */
package com.elrolor.app_store.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.elrolor.app_store.R;
import com.alrorix.model.mall.BagListItemBean;

public final class StoreBagEnterAdapter extends BaseQuickAdapter<BagListItemBean, BaseViewHolder> {
   private int selectPosition;

   public StoreBagEnterAdapter() {
      super(R.layout.item_bag_enter_list, null);
      // -1 leaves every row unselected until the caller chooses one.
      this.selectPosition = -1;
   }

   @Override
   public void convert(BaseViewHolder holder, BagListItemBean item) {
      this.bindItemView(holder, item);
   }

   public final int getSelectPosition() {
      return this.selectPosition;
   }

   public final void setSelectPosition(int selectPosition) {
      this.selectPosition = selectPosition;
   }

   protected void bindItemView(BaseViewHolder holder, BagListItemBean item) {
      RoundedImageView imageView = (RoundedImageView)holder.getView(R.id.item_store_iv);
      GlideUtils.loadImg(imageView, item.getImage(), R.mipmap.default_head, false, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), 0, 0, false, false, ScaleMode.DEFAULT);
      holder.setText(R.id.item_bag_name, item.getName());
      // A positive count marks a stacked item: the count view shows the count (for example "x2")
      // and the day text reads permanent.
      if(item.getCount() > 0) {
         holder.setVisible(R.id.item_bag_count, true);
         holder.setText(R.id.item_bag_day, (CharSequence)"永久");
         holder.setText(R.id.item_bag_count, (CharSequence)("x" + item.getCount()));
      } else {
         holder.setVisible(R.id.item_bag_count, false);
         // Durations above 24000 days are shown as permanent
         if(item.getDays() > 24000) {
            // For permanent items, the dress-up flag only decides whether the not-yet-worn prefix
            // is added; an unworn item reads as not worn, permanent.
            if(item.is_dress_up()) {
               holder.setText(R.id.item_bag_day, (CharSequence)"永久");
            } else {
               holder.setText(R.id.item_bag_day, (CharSequence)"还未装扮(永久)");
            }
         } else if(item.is_dress_up()) {
            holder.setText(R.id.item_bag_day, (CharSequence)(item.getDays() + "天后过期"));
         } else {
            holder.setText(R.id.item_bag_day, (CharSequence)("还未装扮(" + item.getDays() + "天)"));
         }
      }

      // Every non-selected row is reset to the normal background, so a recycled view never keeps
      // an earlier highlight.
      if(this.selectPosition == holder.getBindingAdapterPosition()) {
         holder.setBackgroundResource(R.id.bag_root_rl, R.drawable.bg_bag_item_select);
      } else {
         holder.setBackgroundResource(R.id.bag_root_rl, R.drawable.bg_bag_item_normal);
      }

   }
}
