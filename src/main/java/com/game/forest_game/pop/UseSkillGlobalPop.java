/*
 * Announces a skill use: it shows the skill name in parentheses and the tip text formatted by
 * SkillTextFormatter with the given params, and closes when the confirm button is tapped. A null
 * tip makes onCreate dismiss immediately without filling any view.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.game.forest_game.R;
import com.game.forest_game.pop.span.SkillTextFormatter;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UseSkillGlobalPop extends FoCenterPopView {
   public UseSkillGlobalPop(Context context, String tip, String skillname, List<String> list) {
      super(context);
      this.tip = tip;
      this.skillname = skillname;
      this.list = list;
   }

   public final List<String> getList() {
      return this.list;
   }

   public final String getSkillname() {
      return this.skillname;
   }

   public final String getTip() {
      return this.tip;
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.pop_user_skill_global;
   }

   @Override
   protected void onCreate() {
      super.onCreate();
      // Only a null tip closes the popup. An empty tip still shows the name and the confirm
      // button, but leaves skill_html_tv untouched.
      if(this.tip == null) {
         this.dismiss();
      } else {
         ((TextView)this.findViewById(R.id.skill_name)).setText((CharSequence)("(" + this.skillname + ")"));
         String tipText = this.tip;
         ArrayList<String> params = new ArrayList<>();
         // addAll reads the list, so the list must be non-null whenever the tip is set.
         params.addAll((Collection)this.list);
         CharSequence tipSequence = (CharSequence)tipText;
         boolean isEmpty;
         if(tipSequence == null || tipSequence.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         // The tip is formatted even when the params list is empty, unlike SkillUsePop, which
         // shows plain text in that case.
         if(isEmpty ^ true) {
            SkillTextFormatter formatter = SkillTextFormatter.INSTANCE;
            Context context = this.getContext();
            TextView htmlView = (TextView)this.findViewById(R.id.skill_html_tv);
            SpannableStringBuilder text = formatter.buildText(context, htmlView, tipText, (List)params);
            ((TextView)this.findViewById(R.id.skill_html_tv)).setText((CharSequence)text);
         }

         ShapeTextView confirmView = (ShapeTextView)this.findViewById(R.id.skill_use_confirm);
         // Confirming only dismisses the popup; no result is passed back to the caller.
         ViewExtKt.setDebouncedClickListener$default((View)confirmView, 0L, (Function1)(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
               UseSkillGlobalPop.this.dismiss();
               return Unit.INSTANCE;
            }
         }), 1, (Object)null);
      }

   }

   private final List<String> list;
   private final String skillname;
   private final String tip;
}
