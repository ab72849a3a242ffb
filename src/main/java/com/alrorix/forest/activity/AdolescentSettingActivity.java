/*
 * Runs a screen where the user types a 4-character code to either switch the mode off (type 1) or
 * set it up by entering a password and then confirming it (any other type). The code field's
 * callback tracks what has been typed in inputPassword and enables or disables the tv_open button.
 * It also resets the button's label. Clicking tv_open either stores the first entry in
 * firstPassword and resets the form for confirmation, or passes the code to the presenter's
 * setTeenageStatus. The presenter's success callback onSetSuccess closes the screen. The type
 * extra written by Launcher.createIntent is read once in initAllWidget and decides every later
 * branch.
 */
package com.alrorix.forest.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.ui.widget.verificationcodeedittext.NewVerCodeEditText;
import com.demo.base.ui.widget.verificationcodeedittext.VerificationCodeCallbacks;
import com.demo.base.utils.KeyboardUtils2;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.forest.R;
import com.alrorix.forest.activity.adolescentsettingmvp.AdolescentSettingContract;
import com.alrorix.forest.activity.adolescentsettingmvp.AdolescentSettingPresenter;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Presenter(AdolescentSettingPresenter.class)
public final class AdolescentSettingActivity extends BaseMVPActivity<AdolescentSettingContract.TeenageSettingCallback> implements AdolescentSettingContract.View {
   /**
    * The only instance of Launcher, because its constructor is private.
    */
   public static final AdolescentSettingActivity.Launcher Companion = new AdolescentSettingActivity.Launcher();
   /**
    * Read from the "type" intent extra, defaulting to 0; only the value 1 selects the switch-off
    * path.
    */
   private int type;
   /**
    * Stays empty until the first click in setup mode, so "empty or not" tells the entry step from
    * the confirmation step.
    */
   private String firstPassword = "";
   /**
    * Holds the last completed code; the click handler sends this value, not the field's current
    * text.
    */
   private String inputPassword = "";
   private VerificationCodeCallbacks.TextInputCallback codeChangeListener = new VerificationCodeCallbacks.TextInputCallback() {
      // Only when count is below 4 does this disable the button and restore the label for the
      // current step; other changes leave the button as it is.
      @Override
      public void onCodeChanged(CharSequence s, int start, int before, int count) {
         // Code not complete yet: disable the button and restore its label
         if(count < 4) {
            ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setEnabledPlus(false);
            if(AdolescentSettingActivity.this.type == 1) {
               ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setText((CharSequence)"关闭青少年模式");
            } else {
               // In setup mode an empty firstPassword means the first entry, so the label goes
               // back to the first-step text, otherwise to the confirmation text.
               CharSequence password = (CharSequence)AdolescentSettingActivity.this.getFirstPassword();
               if(password == null || password.length() == 0) {
                  ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setText((CharSequence)"下一步");
               } else {
                  ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setText((CharSequence)"开启青少年模式");
               }
            }
         }
      }

      @Override
      public void onInputCompleted(CharSequence s) {
         // On the first entry, and always in type 1 where firstPassword is never set, the code is
         // stored and the button enabled. On confirmation a matching code enables the button
         // without storing it again, since inputPassword already holds the same value.
         CharSequence password = (CharSequence)AdolescentSettingActivity.this.getFirstPassword();
         if(password == null || password.length() == 0) {
            ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setEnabledPlus(true);
            AdolescentSettingActivity.this.setInputPassword(s.toString());
         } else if(s.toString().equals(AdolescentSettingActivity.this.getFirstPassword())) {
            // Confirmation matches the first entry
            ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setEnabledPlus(true);
         } else {
            // A mismatch, for example "1235" after a first entry of "1234", shows a toast,
            // disables the button and clears the field, while firstPassword is kept.
            ToastUtils.showShort("密码输入不一致");
            ((ShapeTextView)AdolescentSettingActivity.this.findViewById(R.id.tv_open)).setEnabledPlus(false);
            ((NewVerCodeEditText)AdolescentSettingActivity.this.findViewById(R.id.rt_code)).setText((CharSequence)"");
         }
      }

      public void onInputCleared() {
      }
   };

   public final String getFirstPassword() {
      return this.firstPassword;
   }

   public final void setFirstPassword(String firstPassword) {
      this.firstPassword = firstPassword;
   }

   public final String getInputPassword() {
      return this.inputPassword;
   }

   public final void setInputPassword(String inputPassword) {
      this.inputPassword = inputPassword;
   }

   @Override
   public void initAllWidget() {
      // Must run before the listeners below fire, because they and the label setup at the end all
      // branch on type.
      this.type = this.getIntent().getIntExtra("type", 0);
      this.setCentreTitle("青少年模式");
      ((NewVerCodeEditText)this.findViewById(R.id.rt_code)).setOnVerificationCodeChangedListener(this.codeChangeListener);
      ShapeTextView openView = (ShapeTextView)this.findViewById(R.id.tv_open);
      // The 0L delay with mask 1 and null look like a Kotlin default-argument call, so the default
      // debounce interval is used.
      ViewExtKt.setDebouncedClickListener((View)openView, 0L, (new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            if(AdolescentSettingActivity.this.type == 1) {
               // Type 1 passes true with the stored code; setup mode passes false with the
               // confirmed code.
               AdolescentSettingActivity.this.getPresenter().setTeenageStatus(true, AdolescentSettingActivity.this.getInputPassword());
            } else {
               CharSequence password = (CharSequence)AdolescentSettingActivity.this.getFirstPassword();
               boolean isEmpty;
               if(password != null && password.length() != 0) {
                  isEmpty = false;
               } else {
                  isEmpty = true;
               }

               // Example: the user enters "1234" and clicks, so firstPassword becomes "1234" and
               // the form resets. Entering "1234" again and clicking then sends
               // setTeenageStatus(false, "1234").
               if(isEmpty) {
                  // First entry: remember it and ask for confirmation
                  AdolescentSettingActivity activity = AdolescentSettingActivity.this;
                  String input = AdolescentSettingActivity.this.getInputPassword().toString();
                  activity.setFirstPassword(input);
                  AdolescentSettingActivity.this.resetForm();
               } else {
                  AdolescentSettingActivity.this.getPresenter().setTeenageStatus(false, AdolescentSettingActivity.this.getInputPassword());
               }
            }

            return Unit.INSTANCE;
         }
      }), 1, (Object)null);
      TextView retrieveView = (TextView)this.findViewById(R.id.tv_retrieve);
      // The retrieve link is shown only when type is 1, that is when an existing password has to
      // be entered.
      int currentType = this.type;
      boolean visible = true;
      if(currentType != 1) {
         visible = false;
      }

      ViewExtKt.setVisible((View)retrieveView, visible);
      // Opens the soft keyboard on the code field so typing can start at once.
      KeyboardUtils2.showKeyboard((EditText)((NewVerCodeEditText)this.findViewById(R.id.rt_code)));
      if(this.type == 1) {
         ((TextView)this.findViewById(R.id.tv_second_hint)).setText((CharSequence)"输入监护密码，关闭青少年模式");
         ((ShapeTextView)this.findViewById(R.id.tv_open)).setText((CharSequence)"关闭青少年模式");
      }

   }

   @Override
   public int setLayout() {
      return R.layout.activity_adolescent_setting;
   }

   @OnClick
   public final void onClick(final View view) {
      // Only tv_retrieve is routed here by the generated binding; it opens the retrieve screen.
      if(view.getId() == R.id.tv_retrieve) {
         this.startActivity(AdolescentRetrieveActivity.Companion.start((Context)this));
      }

      // Runs for every click, whatever view was clicked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   /**
    * Clears the code field and switches both hint texts and the button label to the confirmation
    * step; the label on tv_open is replaced, while its enabled state is left unchanged.
    */
   public final void resetForm() {
      ((NewVerCodeEditText)this.findViewById(R.id.rt_code)).setText((CharSequence)"");
      ((ShapeTextView)this.findViewById(R.id.tv_open)).setText((CharSequence)"开启青少年模式");
      ((TextView)this.findViewById(R.id.tv_hint)).setText((CharSequence)"确认密码");
      ((TextView)this.findViewById(R.id.tv_second_hint)).setText((CharSequence)"确认您的密码，开启青少年模式");
   }

   @Override
   public void onSetSuccess() {
      // Called by the presenter once the status has been set, so the screen closes.
      this.finish();
   }

   public static final class Launcher {
      /**
       * Puts the "type" extra that initAllWidget reads; pass 1 for the switch-off flow.
       */
      public final Intent createIntent(Context context, int type) {
         Intent intent = new Intent(context, AdolescentSettingActivity.class);
         intent.putExtra("type", type);
         return intent;
      }

      private Launcher() {
      }
   }
}
