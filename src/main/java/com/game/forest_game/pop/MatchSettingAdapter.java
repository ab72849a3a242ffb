/*
 * Binds MatchingSettingBean rows, each showing a name and a check icon. The icon and the text
 * color are chosen from the item's enable and check flags.
 */
package com.game.forest_game.pop;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.resource.ColorUtils;
import com.game.forest_game.R;
import com.alrorix.model.gaming.MatchingSettingBean;

public final class MatchSettingAdapter extends BaseQuickAdapter<MatchingSettingBean, BaseViewHolder> {
   public MatchSettingAdapter() {
      super(R.layout.item_match_setting, null);
   }

   /**
    * Hands all the binding work to bindItem.
    */
   public void convert(BaseViewHolder holder, MatchingSettingBean item) {
      this.bindItem(holder, item);
   }

   protected void bindItem(BaseViewHolder holder, MatchingSettingBean item) {
      ImageView checkView = (ImageView)holder.getView(R.id.setting_check_iv);
      TextView nameView = (TextView)holder.getView(R.id.setting_check_tv);
      nameView.setText((CharSequence)item.getName());
      // There are four cases. Enabled and checked uses the select icon, and disabled and checked
      // uses the disable-check icon. Unchecked uses the normal icon whether enabled or not. Only
      // the enable flag decides the text color: CA3C571 when enabled, C80A3C571 when disabled.
      if (item.getEnable()) {
         if (item.getCheck()) {
            checkView.setImageResource(R.drawable.match_setting_check_select);
         } else {
            checkView.setImageResource(R.drawable.match_setting_check_normal);
         }

         nameView.setTextColor(ColorUtils.getColor(this.getContext(), R.color.CA3C571));
      } else {
         if (item.getCheck()) {
            checkView.setImageResource(R.drawable.match_setting_disable_check);
         } else {
            checkView.setImageResource(R.drawable.match_setting_check_normal);
         }

         nameView.setTextColor(ColorUtils.getColor(this.getContext(), R.color.C80A3C571));
      }

   }
}
