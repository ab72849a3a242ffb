/*
 * Lets the player pick a species and/or an attribute for a skill, reusing the SkillSignRolePop
 * selection screen. onCreate resets both selections to -1. It shows the attribute list when either
 * model param equals 4 and the species list when either equals 3. submitSelection maps the chosen
 * indices onto two request params and passes a request builder to the listener through
 * confirmRequest, which then dismisses.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.game.forest_game.R;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.CardViewModel;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkillSingleRolePop extends SkillSignRolePop {
   public SkillSingleRolePop(Context context, String skillRoomId, CardViewModel model, int skillMode, boolean skillMultiAttr, int paramasIndex, Room.UserSkillRequest.Builder request) {
      super(context, skillRoomId, -1, skillMode, skillMultiAttr);
      this.skillRoomId = skillRoomId;
      this.model = model;
      this.skillMode = skillMode;
      this.skillMultiAttr = skillMultiAttr;
      this.paramasIndex = paramasIndex;
      this.request = request;
   }

   /**
    * The listener is optional. The popup dismisses even when none is set, in which case the
    * selection goes nowhere.
    */
   public final void confirmRequest(Room.UserSkillRequest.Builder builder) {
      // The listener receives the builder, not a built request, so the caller is responsible for
      // building and sending it.
      Function1<? super Room.UserSkillRequest.Builder, Unit> listener = this.useSkillConfirmListener;
      if(listener != null) {
         listener.invoke(builder);
      }

      this.dismiss();
   }

   public final CardViewModel getModel() {
      return this.model;
   }

   public final int getParamasIndex() {
      return this.paramasIndex;
   }

   public final Room.UserSkillRequest.Builder getRequest() {
      return this.request;
   }

   public final boolean getSkillMultiAttr() {
      return this.skillMultiAttr;
   }

   public final int getSkillMode() {
      return this.skillMode;
   }

   public final String getSkillRoomId() {
      return this.skillRoomId;
   }

   public final Function1<Room.UserSkillRequest.Builder, Unit> getUseSkillConfirmListener() {
      return (Function1<Room.UserSkillRequest.Builder, Unit>)this.useSkillConfirmListener;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      // These run after the parent's onCreate so that nothing starts preselected. submitSelection
      // treats -1 in both indices as no choice.
      this.setCurrentRoleIndex(-1);
      this.setCurrentAttrIndex(-1);
      ((TextView)this.findViewById(R.id.play_index_tv)).setText((CharSequence)this.model.getSkillName());
      ((TextView)this.findViewById(R.id.sign_place)).setText((CharSequence)"选择物种及属性");
      TextView attrPlace = (TextView)this.findViewById(R.id.attr_place);
      boolean visible;
      // Example: params1 = 3 and params2 = 4 show both the attribute section and the species
      // section.
      if(this.model.getParams2() != 4 && this.model.getParams1() != 4) {
         visible = false;
      } else {
         visible = true;
      }

      ViewExtKt.setVisible((View)attrPlace, visible);
      RecyclerView attrList = (RecyclerView)this.findViewById(R.id.attr_rv);
      if(this.model.getParams2() != 4 && this.model.getParams1() != 4) {
         visible = false;
      } else {
         visible = true;
      }

      ViewExtKt.setVisible((View)attrList, visible);
      RecyclerView roleList = (RecyclerView)this.findViewById(R.id.role_rv);
      int params2 = this.model.getParams2();
      // shown is never reassigned, so role_place follows the same either-param-equals-3 rule as
      // role_rv.
      boolean shown = true;
      if(params2 != 3 && this.model.getParams1() != 3) {
         visible = false;
      } else {
         visible = true;
      }

      ViewExtKt.setVisible((View)roleList, visible);
      TextView rolePlace = (TextView)this.findViewById(R.id.role_place);
      if(this.model.getParams2() == 3 || this.model.getParams1() == 3) {
         visible = shown;
      } else {
         visible = false;
      }

      ViewExtKt.setVisible((View)rolePlace, visible);
   }

   @Override
   public void submitSelection() {
      boolean hasSelection;
      // The toast appears only when both indices are -1. A single pick is accepted even when both
      // lists are visible.
      if(this.getCurrentAttrIndex() == -1 && this.getCurrentRoleIndex() == -1) {
         hasSelection = false;
      } else {
         hasSelection = true;
      }

      if(!hasSelection) {
         ToastUtils.showShort("请选择卡牌");
      } else {
         int firstParam;
         // params1 = 4 takes the attribute index and params1 = 3 takes the species index; any
         // other value sends -1. secondParam follows the same rule for params2.
         if(this.model.getParams1() == 4) {
            firstParam = this.getCurrentAttrIndex();
         } else {
            firstParam = -1;
         }

         if(this.model.getParams1() == 3) {
            firstParam = this.getCurrentRoleIndex();
         }

         int secondParam;
         if(this.model.getParams2() == 4) {
            secondParam = this.getCurrentAttrIndex();
         } else {
            secondParam = -1;
         }

         if(this.model.getParams2() == 3) {
            secondParam = this.getCurrentRoleIndex();
         }

         // Example: species 2 and attribute 0 with params 3 and 4 give "2" and "0". A supplied
         // builder receives them as param21/param22; without one, a new request carries them as
         // param1/param2 with the skill and room ids.
         Room.UserSkillRequest.Builder builder = this.request;
         if(builder != null) {
            if(builder != null) {
               String value = String.valueOf(firstParam);
               // The setter returns the builder, so the chained call writes param22 on the same
               // builder that confirmRequest receives.
               builder = builder.setParam21(value);
               if(builder != null) {
                  builder.setParam22(String.valueOf(secondParam));
               }
            }

            this.confirmRequest(this.request);
         } else {
            this.confirmRequest(Room.UserSkillRequest.newBuilder().setSkillId(this.model.getId()).setParam1(String.valueOf(firstParam)).setParam2(String.valueOf(secondParam)).setRoomId(this.skillRoomId));
         }
      }

   }

   public final void setUseSkillConfirmListener(Function1<? super Room.UserSkillRequest.Builder, Unit> listener) {
      this.useSkillConfirmListener = listener;
   }

   private final CardViewModel model;
   private final int paramasIndex;
   private final Room.UserSkillRequest.Builder request;
   private Function1<? super Room.UserSkillRequest.Builder, Unit> useSkillConfirmListener;
   private final boolean skillMultiAttr;
   private final int skillMode;
   private final String skillRoomId;
}
