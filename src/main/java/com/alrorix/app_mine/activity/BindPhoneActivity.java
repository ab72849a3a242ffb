/*
 * Shows whether a phone number is bound to the account and lets the user start binding one. Bind
 * status comes from the presenter and arrives in showBindInfo, which stores it and updates the
 * label and button. A reload is triggered by everyThingIsOk, by a BindPhoneEvent posted on the
 * event bus while the activity is registered, and by an OK result from the phone screen opened
 * with request code 8888.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.event.BindPhoneEvent;
import com.alrorix.app_mine.activity.countbindmvp.CountBindContract;
import com.alrorix.app_mine.activity.countbindmvp.CountBindPresenter;
import com.alrorix.model.login.UserEntity;
import com.alrorix.model.user.SettingBindResponse;
import com.evroro.basedata.utils.EventBusUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:绑定手机
 * <p>
 */

@Metadata
@Presenter(CountBindPresenter.class)
@Route(path = "/userinfo/BindPhoneActivity")
public final class BindPhoneActivity extends BaseMVPActivity<CountBindContract.Presenter2>
      implements CountBindContract.View {

   @BindView(R.id.phone_tv)
   public TextView phoneTv;

   @BindView(R.id.tv_change_bind)
   public ShapeTextView changeBindTv;

   /**
    * Last bind status received; null until the first response, which the click handler treats as
    * not bound.
    */
   private SettingBindResponse bindResponse;

   @Override
   public void onErrorCode(int code) {
      CountBindContract.View.DefaultImpls.onErrorCode(this, code);
   }

   public final ShapeTextView getChangeBindTv() {

      // Throws through the Kotlin helper if ButterKnife has not bound the field yet or unbind has
      // cleared it.
      ShapeTextView shapeTextView = this.changeBindTv;
      if (shapeTextView != null) {
         return shapeTextView;
      }
      Intrinsics.throwUninitializedPropertyAccessException("changeBindTv");
      return null;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registering here and removing in onDestroy bound the window in which BindPhoneEvent posts
      // trigger a reload.
      EventBusUtils.register(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBusUtils.unregister(this);
   }

   @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(BindPhoneEvent event) {
      reloadBindInfo();
   }

   @Override

   public void everyThingIsOk() {
      super.everyThingIsOk();
      reloadBindInfo();
   }


   public final void reloadBindInfo() {
      getPresenter().loadBindInfo();
   }

   @Override
   public int setLayout() {
      return R.layout.activity_bind_phone;
   }

   @Override
   public void initAllWidget() {
      setCentreTitle("绑定手机号");
      getChangeBindTv().setOnClickListener(view -> onChangeBindClick(this, view));
   }

   private static final void onChangeBindClick(BindPhoneActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // A missing response counts as unbound, so a click before the first load still opens the
      // phone screen.
      boolean hasBind = activity.bindResponse == null ? false : activity.bindResponse.getBind_phone();
      if (!hasBind) {
         // Must match the code checked in onActivityResult, which reloads bind status only for
         // this request.
         final int request_code = 8888;
         com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/PhoneActivity")
               .withParcelable("user", (Parcelable) (new UserEntity("1")))
               .navigation(activity, request_code);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

   @Override
   public void showBindInfo(SettingBindResponse responseDto) {
      Intrinsics.checkNotNullParameter(responseDto, "responseDto");
      bindResponse = responseDto;
      // Bound: shows the number and disables the button; unbound: resets the label and re-enables
      // the button.
      if (responseDto.getBind_phone()) {
         ((TextView) findViewById(R.id.phone_tv)).setText(responseDto.getPhone());
         ((ShapeTextView) findViewById(R.id.tv_change_bind)).setText("暂无法更换绑定");
         ((ShapeTextView) findViewById(R.id.tv_change_bind)).setEnabledPlus(false);

      } else {
         ((ShapeTextView) findViewById(R.id.tv_change_bind)).setText("绑定手机号");
         ((ShapeTextView) findViewById(R.id.tv_change_bind)).setEnabledPlus(true);
      }


   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == RESULT_OK) {
         if (requestCode == 8888) {
            // 绑定手机号
            getPresenter().loadBindInfo();
         }

      }
   }
}
