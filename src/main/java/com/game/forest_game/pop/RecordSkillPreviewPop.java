/*
 * Centered popup that, when created, loads one image given as a string into its preview view
 * through GlideUtils.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.widget.ImageView;

import com.game.forest_game.R;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public final class RecordSkillPreviewPop extends FoCenterPopView {
   private final String image;

   public RecordSkillPreviewPop(Context context, String image) {
      super(context);
      this.image = image;
   }

   public final String getImage() {
      return this.image;
   }

   protected int getImplLayoutId() {
      return R.layout.pop_record_skill_preview;
   }

   protected void onCreate() {
     super.onCreate();
      // Loaded once in onCreate. The field is final, so this popup cannot show a different image
      // later.
      GlideUtils.loadImg((ImageView)this.findViewById(R.id.preview_iv), this.image);
   }
}
