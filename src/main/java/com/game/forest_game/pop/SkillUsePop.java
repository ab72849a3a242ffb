/*
 * Presents a single skill card in a centered, screen-sized popup with its image, usage text and a
 * Use button. Tapping the card layout dismisses the popup. Tapping Use passes the model's params1
 * and params2 to useListener and then dismisses. The usage block is hidden when the use string is
 * null or empty. Otherwise the string goes through SkillTextFormatter when the model has use
 * params, and is shown as plain text when it does not.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.game.forest_game.R;
import com.game.forest_game.pop.span.SkillTextFormatter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.gaming.CardViewModel;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SkillUsePop extends FoCenterPopView {
   public SkillUsePop(Context context, CardViewModel mode) {
      super(context);
      this.mode = mode;
   }

   public final CardViewModel getMode() {
      return this.mode;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.pop_skill_center;
   }

   @Override
   protected int getPopupHeight() {
      return ScreenUtils.getScreenHeight();
   }

   @Override
   protected int getPopupWidth() {
      return ScreenUtils.getScreenWidth();
   }

   /**
    * Kotlin Function1 adapter for the debounced click helper. The untyped invoke forwards to the
    * View overload and returns Unit.
    */
   final class DismissClickListener extends Lambda implements Function1 {
      public DismissClickListener() {
         super(1);
      }

      @Override
      public Object invoke(Object view) {
         this.invoke((View)view);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         SkillUsePop.this.dismiss();
      }
   }

   /**
    * Reads params1 and params2 from the model at click time, so the listener gets the current
    * values rather than those present when the popup opened.
    */
   final class UseClickListener extends Lambda implements Function1 {
      public UseClickListener() {
         super(1);
      }

      @Override
      public Object invoke(Object view) {
         this.invoke((View)view);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Function2<Integer, Integer, Unit> listener = SkillUsePop.this.getUseListener();
         // The popup dismisses even when no listener is set.
         if(listener != null) {
            listener.invoke(SkillUsePop.this.getMode().getParams1(), SkillUsePop.this.getMode().getParams2());
         }

         SkillUsePop.this.dismiss();
      }
   }

   public final Function2<Integer, Integer, Unit> getUseListener() {
      return (Function2<Integer, Integer, Unit>)this.useListener;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      ConstraintLayout skillLayout = (ConstraintLayout)this.findViewById(R.id.use_skill_sl);
      // mask 1 keeps the default click interval
      ViewExtKt.setDebouncedClickListener$default((View)skillLayout, 0L, (Function1)(new SkillUsePop.DismissClickListener()), 1, (Object)null);
      GlideUtils.loadImg((ImageView)((RoundedImageView)this.findViewById(R.id.skill_iv)), this.mode.getBackImg());
      ShapeTextView useButton = (ShapeTextView)this.findViewById(R.id.use_skill_tv);
      // The Use button is visible only for a card that can be used and has not been used yet.
      ViewExtKt.setVisible((View)useButton, this.mode.getCanUse() && !this.mode.getHasUse());
      ShapeTextView useButtonView = (ShapeTextView)this.findViewById(R.id.use_skill_tv);
      ViewExtKt.setDebouncedClickListener$default((View)useButtonView, 0L, (Function1)(new SkillUsePop.UseClickListener()), 1, (Object)null);
      ShapeRelativeLayout useLayout = (ShapeRelativeLayout)this.findViewById(R.id.use_rl);
      CharSequence useText = (CharSequence)this.mode.getUseString();
      boolean isEmpty;
      if(useText != null && useText.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // XOR with true negates the flag, so the block is visible only for a non-empty use string.
      ViewExtKt.setVisible((View)useLayout, isEmpty ^ true);
      useText = (CharSequence)this.mode.getUseString();
      if(useText == null || useText.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if(isEmpty ^ true) {
         String useString = this.mode.getUseString();
         // Copying into a fresh list means a null getUseParams simply yields an empty list, which
         // selects the plain-text branch below.
         ArrayList<String> params = new ArrayList<>();
         List<String> useParams = this.mode.getUseParams();
         if(useParams != null) {
            params.addAll((Collection)useParams);
         }

         // The text is formatted only when there are params. Without params, skill_html_tv
         // shows the plain use string.
         if(((Collection)params).isEmpty() ^ true) {
            SkillTextFormatter formatter = SkillTextFormatter.INSTANCE;
            Context context = this.getContext();
            TextView htmlView = (TextView)this.findViewById(R.id.skill_html_tv);
            SpannableStringBuilder text = formatter.buildText(context, htmlView, useString, (List)params);
            ((TextView)this.findViewById(R.id.skill_html_tv)).setText((CharSequence)text);
         } else {
            ((TextView)this.findViewById(R.id.skill_html_tv)).setText((CharSequence)useString);
         }
      }

   }

   /**
    * The listener is called with (params1, params2) in that order.
    */
   public final void setUseListener(Function2<? super Integer, ? super Integer, Unit> listener) {
      this.useListener = listener;
   }

   private final CardViewModel mode;
   private Function2<? super Integer, ? super Integer, Unit> useListener;
}
