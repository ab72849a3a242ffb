/*
 * SignRolePop variant for the record screen that uses record layouts and index backgrounds. It
 * builds two SignRecordRoleItemFragment pages, numbered 1 and 2, which share the popup's position,
 * mode and multiAttr. Each page's selection callback writes the chosen index, role index and
 * attribute index back into the popup's current-selection state.
 */
package com.game.forest_game.pop;

import android.content.Context;

import com.game.forest_game.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RecordSignRolePop extends SignRolePop {
   public RecordSignRolePop(Context context, int position, String roomId, int mode, boolean multiAttr) {
      // This constructor takes position before roomId, but it passes roomId first to SignRolePop.
      super(context, roomId, position, mode, multiAttr);
   }

   protected int getImplLayoutId() {
      return R.layout.record_sign_role;
   }

   public int getIndexNormalBg() {
     return R.drawable.bg_record_sign_index_normal;
   }

   public int getIndexSelectBg() {
     return R.drawable.bg_record_sign_index_select;
   }

   /**
    * Appends two pages to the inherited fragment list, so each call adds two more.
    */
   public void getItemFragment() {
      SignRecordRoleItemFragment firstFragment = SignRecordRoleItemFragment.Companion.createFragment(1, this.getPosition(), this.getMode(), this.getMultiAttr());
      firstFragment.setOnSelected((Function3)(new Function3() {
         public Object invoke(Object index, Object roleIndex, Object attrIndex) {
            // Casts the three Function3 arguments to Number and unboxes them, so the fragment has
            // to pass numeric values.
            this.updateSelection(((Number)index).intValue(), ((Number)roleIndex).intValue(), ((Number)attrIndex).intValue());
            return Unit.INSTANCE;
         }

         public void updateSelection(int index, int roleIndex, int attrIndex) {
            RecordSignRolePop.this.setCurrentIndex(index);
            RecordSignRolePop.this.setCurrentAttrIndex(attrIndex);
            RecordSignRolePop.this.setCurrentRoleIndex(roleIndex);
         }
      }));
      SignRecordRoleItemFragment secondFragment = SignRecordRoleItemFragment.Companion.createFragment(2, this.getPosition(), this.getMode(), this.getMultiAttr());
      secondFragment.setOnSelected((Function3)(new Function3() {
         public Object invoke(Object index, Object roleIndex, Object attrIndex) {
            this.updateSelection(((Number)index).intValue(), ((Number)roleIndex).intValue(), ((Number)attrIndex).intValue());
            return Unit.INSTANCE;
         }

         public void updateSelection(int index, int roleIndex, int attrIndex) {
            RecordSignRolePop.this.setCurrentIndex(index);
            RecordSignRolePop.this.setCurrentAttrIndex(attrIndex);
            RecordSignRolePop.this.setCurrentRoleIndex(roleIndex);
         }
      }));
      // The first page is added before the second, so the list order matches the index values 1
      // and 2.
      this.getFragments().add(firstFragment);
      this.getFragments().add(secondFragment);
   }
}
