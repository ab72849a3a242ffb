/*
 * Record-screen version of SignRoleItemFragment that uses a record layout and a
 * RecordRoleMarkAdapter. It fills the inherited role and attribute adapters with fixed lists. The
 * roles are elephant, lion, mice and human, and the attributes are water, fire and grass. Each is
 * paired with a record drawable and the matching constant from SignRoleItemFragment.Companion.
 * Instances come from Companion.createFragment, which puts index, position, mode and multiAttr
 * into the arguments bundle.
 */
package com.game.forest_game.pop;

import android.os.Bundle;

import com.game.forest_game.R;
import com.game.forest_game.pop.adapter.RecordRoleMarkAdapter;
import com.game.forest_game.pop.adapter.RoleMarkAdapter;
import com.alrorix.model.gaming.RoleMarkBean;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class SignRecordRoleItemFragment extends SignRoleItemFragment {
   public static final SignRecordRoleItemFragment.Companion Companion = new SignRecordRoleItemFragment.Companion();

   public int setLayout() {
     return R.layout.fragment_record_item_sign_role;
   }

   public RoleMarkAdapter createMarkAdapter() {
      return (RoleMarkAdapter)(new RecordRoleMarkAdapter(R.layout.item_record_pop_mark));
   }

   public void initAllWidget() {
     // super runs first, and the null checks below skip any adapter the parent has not created.
     super.initAllWidget();
     RoleMarkAdapter roleAdapter = this.getRoleAdapter();
      if (roleAdapter != null) {
         // This order sets the display order: elephant, lion, mice, human.
         roleAdapter.setList((Collection) CollectionsKt.arrayListOf(new RoleMarkBean[]{new RoleMarkBean(R.drawable.game_record_default_ele, SignRoleItemFragment.Companion.getROLE_ELEPHANT()), new RoleMarkBean(R.drawable.game_record_default_lion, SignRoleItemFragment.Companion.getROLE_LION()), new RoleMarkBean(R.drawable.game_record_default_mice, SignRoleItemFragment.Companion.getROLE_MICE()), new RoleMarkBean(R.drawable.game_record_human, SignRoleItemFragment.Companion.getROLE_HUMAN())}));
      }

     RoleMarkAdapter attrAdapter = this.getAttrAdapter();
      if (attrAdapter != null) {
         // The attributes show in this order: water, fire, grass.
         attrAdapter.setList((Collection) CollectionsKt.arrayListOf(new RoleMarkBean[]{new RoleMarkBean(R.drawable.game_record_water, SignRoleItemFragment.Companion.getATTR_WATER()), new RoleMarkBean(R.drawable.game_record_fire, SignRoleItemFragment.Companion.getATTR_FIRE()), new RoleMarkBean(R.drawable.game_record_grass, SignRoleItemFragment.Companion.getATTR_GRASS())}));
      }

   }

   public static final class Companion {
      private Companion() {
     }

      /**
       * Builds the fragment with the no-argument constructor and sets it up only through this
       * bundle, which holds just these four keys.
       */
      public final SignRecordRoleItemFragment createFragment(int index, int position, int mode, boolean multiAttr) {
         Bundle bundle = new Bundle();
         bundle.putInt("index", index);
         bundle.putInt("position", position);
         bundle.putInt("mode", mode);
         bundle.putBoolean("multiAttr", multiAttr);
         SignRecordRoleItemFragment fragment = new SignRecordRoleItemFragment();
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
