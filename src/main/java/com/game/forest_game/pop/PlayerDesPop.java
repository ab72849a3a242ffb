/*
 * Attached popup that lists skill tips, each row showing a description and an icon loaded through
 * GlideUtils. The list passed to the constructor is handed to a PopSkillDesAdapter built in
 * onCreate. The popup's height is capped at 120dp.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;

import java.util.Collection;
import java.util.List;

public final class PlayerDesPop extends AttachPopupView {
   private final List<Room.SkillTipsItem> list;
   /**
    * Null until onCreate creates it, so a value given to setAdapter before onCreate is replaced
    * there.
    */
   private PopSkillDesAdapter adapter;

   public PlayerDesPop(Context context, List<Room.SkillTipsItem> list) {
      super(context);
      this.list = list;
   }

   public final List<Room.SkillTipsItem> getList() {
      return this.list;
   }

   protected int getImplLayoutId() {
      return R.layout.pop_player_des;
   }

   public final PopSkillDesAdapter getAdapter() {
      return this.adapter;
   }

  public final void setAdapter(PopSkillDesAdapter adapter) {
      this.adapter = adapter;
   }

   protected void onCreate() {
     super.onCreate();
      ((RecyclerView)this.findViewById(R.id.pop_skill_rv)).setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getContext())));
      this.adapter = new PopSkillDesAdapter();
      ((RecyclerView)this.findViewById(R.id.pop_skill_rv)).setAdapter((RecyclerView.Adapter)this.adapter);
      // Fills the new adapter with the constructor list. onCreate reads that list once, so it has
      // to be complete before the popup is shown.
      PopSkillDesAdapter skillAdapter = this.adapter;
      if (skillAdapter != null) {
         skillAdapter.setList((Collection)this.list);
      }

   }

   /**
    * dp2px turns 120dp into pixels for the screen density, for example 360 px at density 3.0.
    */
   protected int getMaxHeight() {
      return com.blankj.utilcode.util.SizeUtils.dp2px(120.0F);
   }

   public static final class PopSkillDesAdapter extends BaseQuickAdapter<Room.SkillTipsItem, BaseViewHolder> {
      public PopSkillDesAdapter() {
         super(R.layout.item_pop_skill_des, null);
      }

      public void convert(BaseViewHolder holder, Room.SkillTipsItem item) {
         this.bindItem(holder, item);
      }

      /**
       * Each row takes its text from getDesc and its image from the getIcon string.
       */
      protected void bindItem(BaseViewHolder holder, Room.SkillTipsItem item) {
         holder.setText(R.id.skill_des_tv, (CharSequence)item.getDesc());
         GlideUtils.loadImg((ImageView)holder.getView(R.id.skill_des_iv), item.getIcon());
      }
   }
}
