package com.alrorix.forest;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.alrorix.forest.dialog.SecretProtocolDialog;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;

/**
 * Sets up Geetest's one-tap auth page for LoginActivity (login type "0") and BindThirdActivity (the
 * third-party login type, binding a phone): how the page reads, and on the login page a link back to the
 * other ways of signing in.
 */
public final class OneLoginManager {
    private final Context context;

    public OneLoginManager(Context context) {
        this.context = context;
    }

    /** Adds "other ways to log in" under the one-tap button; it closes the auth page, leaving the login screen. */
    public void showThirdLoginView() {
        TextView other = new TextView(context);
        other.setText("其他方式登录");
        other.setTextColor(Color.parseColor("#FF9A9A9A"));
        other.setTextSize(14f);
        OneLoginHelper.with().addOneLoginRegisterViewConfig("other_login", new AuthRegisterViewConfig.Builder()
                .setView(other)
                .setRootViewId(0)
                .setCustomInterface(ctx -> OneLoginHelper.with().dismissAuthActivity())
                .build());
    }

    public OneLoginThemeConfig buildThemeConfig(String loginType) {
        boolean login = "0".equals(loginType);
        return new OneLoginThemeConfig.Builder()
                .set("navText", login ? "一键登录" : "绑定手机号")
                .set("loginButtonText", login ? "本机号码一键登录" : "本机号码一键绑定")
                .set("privacyName1", "《用户协议》")
                .set("privacyUrl1", SecretProtocolDialog.USER_AGREEMENT_URL)
                .set("privacyName2", "《隐私政策》")
                .set("privacyUrl2", SecretProtocolDialog.PRIVACY_POLICY_URL)
                .build();
    }
}
