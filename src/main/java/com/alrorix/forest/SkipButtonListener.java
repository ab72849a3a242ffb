/*
 * Handles a click on the skip button that BindThirdActivity adds to the one-tap auth screen. It
 * closes that screen and stores wechat_skip as true in the default MMKV store when one is
 * available. It then completes the login with the activity's stored response without binding a
 * phone number.
 */
package com.alrorix.forest;

import android.app.Activity;
import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.CustomInterface;
import com.obneno.app.lib_base.UserManager;
import com.tencent.mmkv.MMKV;

public final class SkipButtonListener implements CustomInterface {
     final OneLoginHelper helper;
     final BindThirdActivity activity;

    SkipButtonListener( OneLoginHelper helper, BindThirdActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick( Context context) {

        this.helper.dismissAuthActivity();
        MMKV kv = MMKV.defaultMMKV();
        if (kv != null) {
            kv.putBoolean("wechat_skip", true);
        }

        UserManager.loginSuccess((Activity) this.activity, this.activity.getLoginResponse(), true);
    }

}
