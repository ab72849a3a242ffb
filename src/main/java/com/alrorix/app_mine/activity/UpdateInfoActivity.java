/*
 * Profile-editing screen that reloads user info through its presenter on every resume;
 * showUserInfo then fills the avatar, background, nickname, gender, birthday, motto and a
 * completeness bar, and caches the bean, motto and parsed birthday in fields. Rows open editors:
 * name and sign screens, a gender dialog, a date picker and an album picker. The gender, date and
 * album paths send an UpdateInfoReq through the presenter, and onUpdateSuccess reloads so the
 * screen shows the saved value. Album picks are uploaded first, and only the file key from a
 * successful upload is sent. Launcher starts the screen, optionally with a flag that opens
 * UpdateInfoPop at once.
 */
package com.alrorix.app_mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.updateinfomvp.UpdateInfoContract;
import com.alrorix.app_mine.activity.updateinfomvp.UpdateInfoPresenter;
import com.alrorix.app_mine.fragment.UpdateSexFragment;
import com.alrorix.app_mine.pop.UpdateInfoPop;
import com.alrorix.model.user.UserInfoBean;
import com.alrorix.model.user.req.UpdateInfoReq;
import com.evroro.basedata.upload.UploadFile2;
import com.evroro.basedata.upload.UploadManager;
import com.evroro.basedata.user.UserInfo;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Presenter(UpdateInfoPresenter.class)
public final class UpdateInfoActivity extends BaseMVPActivity<UpdateInfoContract.Presenter> implements UpdateInfoContract.View {
   /**
    * Launcher's constructor is private, so this field holds the only instance.
    */
   public static final UpdateInfoActivity.Launcher launcher = new UpdateInfoActivity.Launcher();
   /**
    * Stays null until a non-empty birthday is parsed or a date is picked; the date picker opens on
    * it when set.
    */
   private Calendar birthdayCalendar;
   private boolean showUpdate;
   /**
    * Stays null until the first showUserInfo call, so the gender dialog falls back to -1 before
    * data arrives.
    */
   private UserInfoBean info;
   /**
    * Holds the motto, or empty when none is set, so the sign editor never receives null.
    */
   private String sign = "";
   /**
    * The pattern has no fraction digits, so upload progress prints as a whole number, for example
    * 37.6 becomes "38".
    */
   private final DecimalFormat progressFormat = new DecimalFormat("######0");

   // Gives the separate callback classes access to the presenter.
   public static final UpdateInfoContract.Presenter presenterOf(UpdateInfoActivity activity) {
      return activity.getPresenter();
   }

   /**
    * A background value of true sends the uploaded key as the background image; false sends it as
    * the avatar.
    */
   public static final void openAlbum(UpdateInfoActivity activity, boolean background) {
      activity.openAlbumForImage(background);
   }

   public final UserInfoBean getInfo() {
      return this.info;
   }

   @Override
   public void showUserInfo(UserInfoBean info) {
      try {
         UpdateInfoContract.View.DefaultImpls.showUserInfo(this, info);
         // Copies nickname and avatar into the shared UserInfo singleton, so code reading it
         // elsewhere sees the fresh values.
         UserInfo.getInstance().setNickname(info.getNickname());
         UserInfo.getInstance().setAvatarUrl(info.getAvatar());
         this.info = info;
         GlideUtils.loadImg((CircleImageView) findViewById(R.id.mine_adv), info.getAvatar());
         // Only a null background falls back to the avatar image; an empty string is passed to the
         // loader as is.
         if (info.getBackground() == null) {
            GlideUtils.loadImg((ImageView) findViewById(R.id.mine_top_bg), info.getAvatar());
         } else {
            GlideUtils.loadImg((ImageView) findViewById(R.id.mine_top_bg), info.getBackground());
         }

         ((TextView) findViewById(R.id.update_nick_name)).setText(info.getNickname());
         ((TextView) findViewById(R.id.sex_tv)).setText(info.getSex());
         ((TextView) findViewById(R.id.birthday_name)).setText(info.getBirthday());

         CharSequence motto = info.getMotto();
         // A null or empty motto shows a grey placeholder and clears sign; any other motto is
         // shown in black and cached.
         if (motto == null || motto.length() == 0) {
            ((TextView) findViewById(R.id.sign_tv)).setText("\u672a\u8bbe\u7f6e");
            this.sign = "";
            ((TextView) findViewById(R.id.sign_tv)).setTextColor(ContextCompat.getColor((Context) this, R.color.c9a9a9a));
         } else {
            ((TextView) findViewById(R.id.sign_tv)).setText(info.getMotto());
            String mottoText = info.getMotto();
            this.sign = mottoText == null ? "" : mottoText;
            ((TextView) findViewById(R.id.sign_tv)).setTextColor(ContextCompat.getColor((Context) this, R.color.black));
         }

         CharSequence birthday = info.getBirthday();
         // An empty or missing birthday leaves birthdayCalendar as it was; a non-empty one must
         // match yyyy-MM-dd or parse throws.
         if (birthday != null && birthday.length() != 0) {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(info.getBirthday());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            this.birthdayCalendar = calendar;
         }

         // A missing count defaults to 1. With 2 complete of 3 target, 2/3*100 is about 66.67,
         // which the int cast truncates to 66%. A target of 0 makes the float quotient infinite,
         // which the cast turns into Integer.MAX_VALUE.
         Integer completeCount = info.getComplete_count();
         float completed = (completeCount != null ? completeCount.intValue() : 1) * 1.0F;
         Integer targetCount = info.getTarget_count();
         int progress = (int) (completed / (targetCount != null ? targetCount.intValue() : 1) * 100);
         ((SeekBar) findViewById(R.id.update_info_seek)).setProgress(progress);
         ((TextView) findViewById(R.id.update_target_tv)).setText("\u8d44\u6599\u5b8c\u5584\u5ea6" + progress + "%");
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only tells Java's flow analysis that this
         // path ends.
         throw sneakyThrow(thrown);
      }
   }

   public final String getSign() {
      return this.sign;
   }

   @Override
   public void onUpdateSuccess() {
      // Reloading after each save makes showUserInfo refresh every field, not only the edited one.
      this.refreshData();
   }

   @Override
   public int setLayout() {
      return R.layout.activity_update_info;
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Because this runs on every resume, edits made in the name and sign screens appear on
      // return without a result callback.
      this.refreshData();
   }

   private final void refreshData() {
      UpdateInfoContract.Presenter presenter = this.getPresenter();
      // Guards the window when the presenter is not attached yet.
      if (presenter != null) {
         presenter.loadUserInfo();
      }
   }

   public final void showUpdatePop() {
      Context context = (Context) this;
      // With destroy-on-dismiss set, each call builds a fresh UpdateInfoPop.
      new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(new UpdateInfoPop(context)).show();
   }

   public final void setBirthdayCalendar(Calendar birthdayCalendar) {
      this.birthdayCalendar = birthdayCalendar;
   }

   public final Calendar getBirthdayCalendar() {
      return this.birthdayCalendar;
   }

   @Override
   public void initAllWidget() {
      // A missing extra reads as false, which Launcher.start relies on.
      boolean showUpdate = this.getIntent().getBooleanExtra("showUpdate", false);
      this.showUpdate = showUpdate;
      if (this.showUpdate) {
         this.showUpdatePop();
      }

      ((SeekBar) findViewById(R.id.update_info_seek)).setOnTouchListener((touchedView, event) -> blockTouch(touchedView, event));
      ShapeTextView rewardView = (ShapeTextView) findViewById(R.id.get_reward_tv);
      // The reward button opens the same pop as the showUpdate flag.
      ViewExtKt.setDebouncedClickListener$default((View) rewardView, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateInfoActivity.this.showUpdatePop();
         }
      }, 1, (Object) null);
      ImageView backView = (ImageView) findViewById(R.id.update_info_back);
      ViewExtKt.setDebouncedClickListener$default((View) backView, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateInfoActivity.this.finish();
         }
      }, 1, (Object) null);
      RelativeLayout tagLayout = (RelativeLayout) findViewById(R.id.rl_tag);
      // The tag row shows the shared in-development toast.
      ViewExtKt.setDebouncedClickListener$default((View) tagLayout, 0L, DevToastClick.INSTANCE, 1, (Object) null);
      RelativeLayout dressLayout = (RelativeLayout) findViewById(R.id.dress_layout);
      // The dress row routes to the store through the shared StoreClick handler.
      ViewExtKt.setDebouncedClickListener$default((View) dressLayout, 0L, StoreClick.INSTANCE, 1, (Object) null);
      RelativeLayout bgLayout = (RelativeLayout) findViewById(R.id.rl_bg);
      // The background row and the change-background button below both open the album with true,
      // so the upload becomes the background.
      ViewExtKt.setDebouncedClickListener$default((View) bgLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateInfoActivity.this.openAlbumForImage(true);
         }
      }, 1, (Object) null);
      ShapeLinearLayout changeBgLayout = (ShapeLinearLayout) findViewById(R.id.change_bg_layout);
      ViewExtKt.setDebouncedClickListener$default((View) changeBgLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateInfoActivity.this.openAlbumForImage(true);
         }
      }, 1, (Object) null);
      TextView changeAvatarView = (TextView) findViewById(R.id.update_change_adv);
      // The change-avatar text and the head mask below both open the album with false, so the
      // upload becomes the avatar.
      ViewExtKt.setDebouncedClickListener$default((View) changeAvatarView, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateInfoActivity.this.openAlbumForImage(false);
         }
      }, 1, (Object) null);
      RelativeLayout headMaskLayout = (RelativeLayout) findViewById(R.id.mine_head_mask_layout);
      ViewExtKt.setDebouncedClickListener$default((View) headMaskLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateInfoActivity.this.openAlbumForImage(false);
         }
      }, 1, (Object) null);
      RelativeLayout nameLayout = (RelativeLayout) findViewById(R.id.rl_name);
      // The new name is not returned here; the onResume reload picks it up.
      ViewExtKt.setDebouncedClickListener$default((View) nameLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            ChangeNameActivity.launcher.start((Context) UpdateInfoActivity.this);
         }
      }, 1, (Object) null);
      RelativeLayout sexLayout = (RelativeLayout) findViewById(R.id.rl_sex);
      ViewExtKt.setDebouncedClickListener$default((View) sexLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            UpdateSexFragment.Factory factory = UpdateSexFragment.factory;
            UserInfoBean info = UpdateInfoActivity.this.getInfo();
            Integer gender;
            int currentGender;
            // If no info is cached or its gender is null, the dialog gets -1 as the current value.
            if (info != null && (gender = info.getGender()) != null) {
               currentGender = gender;
            } else {
               currentGender = -1;
            }

            UpdateSexFragment fragment = factory.create(currentGender);
            // The callback forwards the chosen gender to the presenter; the dialog itself saves
            // nothing.
            fragment.setCallback(new GenderSelectedCallback(UpdateInfoActivity.this));
            fragment.show(UpdateInfoActivity.this.getSupportFragmentManager(), "UpdateSexFragment");
         }
      }, 1, (Object) null);
      RelativeLayout signLayout = (RelativeLayout) findViewById(R.id.rl_sign);
      ViewExtKt.setDebouncedClickListener$default((View) signLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            ChangeSignActivity.SignLauncher signLauncher = ChangeSignActivity.launcher;
            UpdateInfoActivity activity = UpdateInfoActivity.this;
            // Passes the cached motto, empty when none is set, as the editor's starting text.
            signLauncher.startWithSign((Context) activity, activity.getSign());
         }
      }, 1, (Object) null);
      RelativeLayout birthdayLayout = (RelativeLayout) findViewById(R.id.rl_birthday);
      ViewExtKt.setDebouncedClickListener$default((View) birthdayLayout, 0L, new Function1() {
         @Override
         public Object invoke(Object o) {
            this.invoke((View) o);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            // With the current year Y, picking runs from Y-60 to Y-16.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            // Selectable ages range from 16 to 60 years
            startDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 60);
            endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 16);
            // The stored birthday wins; otherwise the default selection is ten years before the
            // range end, so with current year Y it lands in Y-26.
            if (UpdateInfoActivity.this.getBirthdayCalendar() != null) {
               selectedDate = UpdateInfoActivity.this.getBirthdayCalendar();
            } else {
               selectedDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 10);
            }

            Context context = UpdateInfoActivity.this.getContext();
            UpdateInfoActivity activity = UpdateInfoActivity.this;
            // The listener caches the picked date before sending the request, so reopening the
            // picker starts on that date even before the reload finishes.
            new TimePickerBuilder(context, (date, view) -> {
               Calendar selected = Calendar.getInstance();
               selected.setTime(date);
               activity.setBirthdayCalendar(selected);
               // MONTH is zero-based, hence the +1 below.
               int day = selected.get(Calendar.DAY_OF_MONTH);
               // The date is joined with hyphens in the year-month-day order that showUserInfo
               // parses back with yyyy-MM-dd.
               UpdateInfoActivity.presenterOf(activity).updateInfo(new UpdateInfoReq(null, null,
                     selected.get(Calendar.YEAR) + "-" + StringUtils.formatTwoDigits(selected.get(Calendar.MONTH) + 1) + "-" + StringUtils.formatTwoDigits(day),
                     null, null, null, null, null, 251, null));
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("\u53d6\u6d88").setSubmitText("\u4fdd\u5b58")
                  .setSubCalSize(14).setTitleSize(20).setContentTextSize(20).setTitleText("").isCyclic(false)
                  .setTitleColor(UpdateInfoActivity.this.getResources().getColor(R.color.mainText))
                  .setSubmitColor(UpdateInfoActivity.this.getResources().getColor(R.color.black))
                  .setCancelColor(UpdateInfoActivity.this.getResources().getColor(R.color.c9a9a9a)).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                  .setDate(selectedDate).setRangDate(startDate, endDate)
                  .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2").isCenterLabel(false).isDialog(false).build().show();
         }
      }, 1, (Object) null);
   }

   public final DecimalFormat getProgressFormat() {
      return this.progressFormat;
   }

   /**
    * The final flag is captured by the nested callbacks and decides which request field gets the
    * uploaded key.
    */
   private final void openAlbumForImage(final boolean background) {
      MeOnResultCallbackListener callbackListener = new MeOnResultCallbackListener() {
         @Override
         public void onResult(ArrayList<LocalMedia> lists) {
            super.onResult(lists);
            // Only the first picked item is uploaded; a null or empty list does nothing.
            if (lists != null && lists.size() > 0 && !lists.isEmpty()) {
               UploadManager.getInstance().uploadFile(new UploadFile2(lists.get(0).getAvailablePath()), new UploadManager.SingleUploadCallback() {
                  @Override
                  public void progress(double progress) {
                     // The dialog text is rebuilt on each progress callback with the whole-number
                     // format.
                     UpdateInfoActivity.this.showDialog("图片上传中：" + UpdateInfoActivity.this.getProgressFormat().format(progress) + '%');
                  }

                  @Override
                  public void fail() {
                     // A failed upload only closes the dialog; no update request is sent.
                     UpdateInfoActivity.this.dissmissDialog();
                  }

                  @Override
                  public void onUploaded(boolean success, String fileKey) {
                     // The dialog closes before the success check, so it is dismissed whether or
                     // not the upload worked.
                     UpdateInfoActivity.this.dissmissDialog();
                     if (!success) {
                        return;
                     }
                     if (background) {
                        UpdateInfoActivity.presenterOf(UpdateInfoActivity.this).updateInfo(new UpdateInfoReq(null, null, null, fileKey, null, null, null, null, 247, null));
                     } else {
                        UpdateInfoActivity.presenterOf(UpdateInfoActivity.this).updateInfo(new UpdateInfoReq(fileKey, null, null, null, null, null, null, null, 254, null));
                     }
                  }
               });
            }
         }
      };
      // Opens the single-picture album picker; everything after the pick happens in the listener
      // above.
      PicAlbumUtils.openAlbumSingleHeadPicture((Activity) this, callbackListener);
   }

   // Consumes all touches so the progress bar cannot be dragged.
   private static final boolean blockTouch(View view, MotionEvent event) {
      // Returning true marks the event handled, so setProgress in showUserInfo is the only thing
      // that moves the bar.
      return true;
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and the cast is unchecked because of
      // erasure, so the original throwable, checked or not, leaves as it is.
      throw (T) thrown;
   }

   public static final class Launcher {
      private Launcher() {
      }

      /**
       * Adds no extra, so initAllWidget reads showUpdate as false and the pop stays closed.
       */
      public final void start(Context context) {
         context.startActivity(new Intent(context, UpdateInfoActivity.class));
      }

      public final void startWithUpdate(Context context, boolean showUpdate) {
         // True makes initAllWidget open UpdateInfoPop right after the widgets are set up.
         Intent intent = new Intent(context, UpdateInfoActivity.class).putExtra("showUpdate", showUpdate);
         context.startActivity(intent);
      }
   }
}
