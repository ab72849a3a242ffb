/*
 * Completes a third-party login by binding a phone number. It tries one-tap login first and falls
 * back to a manual phone screen. initAllWidget reads the stored LoginResponse and the login type
 * from the intent and starts the one-tap request; OneLoginResultListener and SkipButtonListener
 * call back into this activity. A successful one-tap result reaches the presenter through
 * forwardCodeToPresenter and verifyCode, and outcomes are handled in onBindSuccess and
 * onOneLoginError. Both fallbacks open /app/PhoneActivity with request code 8888, and
 * onActivityResult finishes the login when that screen returns RESULT_OK.
 */
package com.alrorix.forest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.CustomInterface;
import com.obneno.app.lib_base.UserManager;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.forest.phonemvp.PhoneContract;
import com.alrorix.forest.phonemvp.PhonePresenter;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.login.UserEntity;
import com.evroro.view.ViewExtKt;

@Presenter(PhonePresenter.class)
public final class BindThirdActivity extends BaseMVPActivity<PhoneContract.Presenter> implements PhoneContract.View {
    /**
     * Holds start, which puts the extras that initAllWidget reads back.
     */
    public static final Companion Companion = new Companion();
    /**
     * Third-party login result taken from the intent. It is null when the thirdLoginData extra is
     * absent.
     */
    private LoginResponse loginResponse;

    /**
     * This static bridge lets the listener in this package reach the private verifyCode. It is
     * called from the thread started in OneLoginResultListener, so the presenter call runs off the
     * main thread.
     */
    public static final void forwardCodeToPresenter(BindThirdActivity activity, String processId, String token, String authCode) {
        activity.verifyCode(processId, token, authCode);
    }

    public final LoginResponse getLoginResponse() {
        return loginResponse;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bind_third;
    }

    @Override
    public void initAllWidget() {
        loginResponse = getIntent().getParcelableExtra("thirdLoginData");
        String extra = getIntent().getStringExtra("loginType");
        String loginType = extra;
        // An absent loginType becomes "". startOneLogin treats that like any value other than "1",
        // so the skip button stays hidden.
        if (extra == null) {
            loginType = "";
        }
        startOneLogin(loginType);
    }

    private final void startOneLogin(String loginType) {
        OneLoginManager manager = new OneLoginManager((Context)this);
        OneLoginHelper helper = OneLoginHelper.with();
        // The skip button is registered on the helper before requestToken opens the auth screen.
        // It is visible only when loginType is "1".
        this.addSkipButton(helper, loginType.equals("1"));
        helper.requestToken(manager.buildThemeConfig(loginType), (AbstractOneLoginListener)(new OneLoginResultListener(loginType, helper, this)));
    }

    @Override
    public void onOneLoginError(String message) {
        // Runs the interface's default rejection handling first. It then dismisses the auth
        // screen, and 300 ms later shows the message as a toast and opens the phone screen with
        // request code 8888.
        PhoneContract.View.DefaultImpls.onLoginRejected((PhoneContract.View)this, message);
        LoginResponse thirdLoginRes = loginResponse;
        UserEntity entity = new UserEntity(String.valueOf(thirdLoginRes == null ? null : thirdLoginRes.getLoginType()));
        OneLoginHelper.with().dismissAuthActivity();
        RxUtils.runDelayed(() -> showToastAndOpenPhone(message, entity, this), 300);
    }

    private static final void showToastAndOpenPhone( String message, UserEntity entity,  BindThirdActivity this$0) {
        ToastUtils.showShort(message);
        ARouter.getInstance().build("/app/PhoneActivity").withParcelable("user", (Parcelable)entity).navigation(this$0, 8888);
    }

    @Override
    public void onBindSuccess() {
        PhoneContract.View.DefaultImpls.onBindSuccess((PhoneContract.View)this);
        LoginResponse response = loginResponse;
        // The flag is cleared on the stored response before loginSuccess receives it.
        if (response != null) {
            response.setNeed_bind_phone(false);
        }

        UserManager.loginSuccess((Activity) this, loginResponse, true);
        finish();
    }

    private final void verifyCode(String processId, String token, String authCode) {
        (getPresenter()).bindOneTap(token, processId, authCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 8888 is the request code used by both phone-screen
        // fallbacks. Any other result is ignored.
        if (resultCode == -1 && requestCode == 8888) {
            LoginResponse response = loginResponse;
            if (response != null) {
                UserManager.loginSuccess((Activity) this, response, true);
                return;
            }

            // Reached only when the phone screen succeeded but no third-party response was stored.
            // It shows a short toast instead of logging in.
            ToastUtils.showShort("登录失败了，请重试");
        }

    }

    // Adds a "skip" button to the right of the one-tap login title bar.
    public final void addSkipButton( OneLoginHelper helper,  boolean isRegister) {
        // Builds a grey TextView with a transparent background, aligned right and centered
        // vertically with a 16dp right margin. It is registered under "title_button" on root view
        // id 1, and SkipButtonListener handles its click. When isRegister is false, the view is
        // still registered but hidden.
        Context context = (Context)this;
        View btn = (View)(new TextView(context));
        ((TextView)btn).setText((CharSequence)"跳过");
        ViewExtKt.setVisible(btn, isRegister);
        ((TextView)btn).setTextColor(ContextCompat.getColor(context, R.color.c9a9a9a));
        ((TextView)btn).setTextSize(2, 14.0F);
        ((TextView)btn).setBackgroundColor(0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        ((TextView)btn).setLayoutParams((ViewGroup.LayoutParams)params);
        helper.addOneLoginRegisterViewConfig("title_button", (new AuthRegisterViewConfig.Builder()).setView(btn).setRootViewId(1).setCustomInterface((CustomInterface)(new SkipButtonListener(helper, this))).build());
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String loginType, LoginResponse response) {
            Intent intent = new Intent(context, BindThirdActivity.class).putExtra("loginType", loginType)
                    .putExtra("thirdLoginData", (Parcelable) response);
            context.startActivity(intent);
        }
    }
}
