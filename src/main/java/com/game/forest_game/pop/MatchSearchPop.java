/*
 * Centered search popup that opens the soft keyboard on its edit field when created. The join
 * button passes the field's current text to an optional listener and then dismisses. Any
 * dismissal, from close or from join, also hides the keyboard.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.game.forest_game.R;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchSearchPop extends FoCenterPopView {
   /**
    * Optional callback that receives the entered text. When it is null, join only dismisses.
    */
   private Function1<? super String, Unit> searchListener;

   public MatchSearchPop(Context context) {
      super(context);
   }

   public final Function1<String, Unit> getSearchListener() {
      return (Function1<String, Unit>)this.searchListener;
   }

   public final void setSearchListener(Function1<? super String, Unit> listener) {
      this.searchListener = listener;
   }

   protected int getImplLayoutId() {
      return R.layout.match_search_pop;
   }

   /**
    * Overridden so that every dismissal path, including both buttons, hides the soft keyboard for
    * the search field.
    */
   public void dismiss() {
      super.dismiss();
      KeyboardUtils.hideSoftInput((View)((EditText)this.findViewById(R.id.match_search_edit)));
   }

   protected void onCreate() {
     super.onCreate();
      View closeView = this.findViewById(R.id.match_search_close);
      ViewExtKt.setDebouncedClickListener$default(closeView, 0L, (Function1)(new Function1<View, Unit>() {
         public Unit invoke(View it) {
            MatchSearchPop.this.dismiss();
            return Unit.INSTANCE;
         }
      }), 1, (Object)null);
      View joinView = this.findViewById(R.id.match_search_join);
      ViewExtKt.setDebouncedClickListener$default(joinView, 0L, (Function1)(new Function1<View, Unit>() {
         public Unit invoke(View it) {
            Function1<String, Unit> listener = MatchSearchPop.this.getSearchListener();
            // Text is passed as typed and may be empty. It is not trimmed or checked here.
            if (listener != null) {
               listener.invoke(((EditText)MatchSearchPop.this.findViewById(R.id.match_search_edit)).getText().toString());
            }

            // Dismisses whether or not a listener was set, and only after the listener has read
            // the text.
            MatchSearchPop.this.dismiss();
            return Unit.INSTANCE;
         }
      }), 1, (Object)null);
      // Asks for the keyboard as soon as the popup is created, so the user can type right away.
      KeyboardUtils.showSoftInput((View)((EditText)this.findViewById(R.id.match_search_edit)));
   }
}
