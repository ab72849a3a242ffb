/*
 * Binds auction skill cards that each have a front image and a back image, with a flip set up
 * through FlipAnimationHelper. The row whose binding position equals selectPosition is flipped
 * when bound. selectPosition starts at -1, so no row flips until it is set.
 */
package com.game.forest_game.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;
import com.evroro.basedata.utils.FlipAnimationHelper;

public final class SkillPreviewAdapter extends BaseQuickAdapter<Room.PrepareAuctionList, BaseViewHolder> {
   private int selectPosition = -1;

   public SkillPreviewAdapter() {
      super(R.layout.item_auction_preview, null);
   }

   public void convert(BaseViewHolder holder, Room.PrepareAuctionList item) {
      this.bindItem(holder, item);
   }

   /**
    * Only stores the value. It takes effect the next time rows are bound, so rows already on
    * screen need a notify call.
    */
   public final void setSelectPosition(int selectPosition) {
      this.selectPosition = selectPosition;
   }

   protected void bindItem(BaseViewHolder holder, Room.PrepareAuctionList item) {
      RoundedImageView frontImage = (RoundedImageView)holder.getView(R.id.skill_font_iv);
      RoundedImageView backImage = (RoundedImageView)holder.getView(R.id.skill_back_iv);
      RelativeLayout frontView = (RelativeLayout)holder.getView(R.id.role_font_view);
      RelativeLayout targetView = (RelativeLayout)holder.getView(R.id.targetView);
      GlideUtils.loadImg((ImageView)backImage, item.getBackImage());
      String image = item.getImage();
      GlideUtils.loadImg((ImageView)frontImage, image);
      FlipAnimationHelper.getInstance().bindFlip((View)frontImage, (View)frontView, (View)targetView);
      // Checked on every bind, so the flip is requested again each time the selected row is
      // rebound.
      if (holder.getBindingAdapterPosition() == this.selectPosition) {
         FlipAnimationHelper.getInstance().flipView((View)targetView);
      }

   }
}
