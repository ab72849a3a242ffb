/*
 * Drives the phone login screen: each Presenter call goes to a PhoneViewModel request, and a
 * BaseResponseSubscriber turns the server result into a View callback. Sending an SMS code takes
 * two stages: a captcha runs first, and only a passing result leads to fetchSmsCode with the
 * captcha's result string. Each successful login has its LoginResponse tagged with a login type
 * before the view sees it. Third-party results go through ThirdLoginSubscriber, which reaches the
 * view through accessView. The captcha helper is the only state the presenter keeps itself, and
 * destroy releases it.
 */
package com.alrorix.forest.phonemvp;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.demo.base.rx.RxUtils;
import com.netease.mobsec.WatchMan;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.login.UserEntity;
import com.evroro.basedata.config.LoginType;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.common.captcha.CaptchaCallback;
import com.evroro.common.captcha.CaptchaHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PhonePresenter extends BaseVMPresenter<PhoneContract.View, PhoneViewModel> implements PhoneContract.Presenter {
    /**
     * Null until sendSmsCode first runs. Each sendSmsCode call replaces it with a new helper, and
     * destroy releases the current one.
     */
    private CaptchaHelper captchaVerifier;

    public PhonePresenter(PhoneContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    // Gives subscribers outside this class access to the presenter's view.
    public static final IBaseView accessView(PhonePresenter presenter) {
        return presenter.view;
    }

    /**
     * Builds the captcha helper with callbacks that move to the UI thread before showing toasts or
     * starting the SMS request. It does not start validation; sendSmsCode calls validate
     * afterwards.
     */
    private final void startCaptcha(final String phone, final String sendType) {
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        CaptchaCallback captchaCallback = new CaptchaCallback() {
            @Override
            public void onError(final String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // A captcha error shows a short toast with the message appended, and no SMS
                // request is made.
                ThreadUtils.runOnUiThread(() -> showValidateFailure(msg));
            }

            @Override
            public void onResult(final boolean pass, final String result) {
                Intrinsics.checkNotNullParameter(result, "result");
                RxUtils.runOnUIThread(() -> handleCaptchaResult(pass, result, PhonePresenter.this, phone, sendType));
            }

            @Override
            public void onClose() {
            }

            private static final void showValidateFailure(String msg) {
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ToastUtils.showShort("验证失败了" + msg);
            }

            private static final void handleCaptchaResult(boolean pass, String result, PhonePresenter presenter, String phone, String sendType) {
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(phone, "$phone");
                Intrinsics.checkNotNullParameter(sendType, "$sendType");
                // Only a passing captcha leads to the SMS request, with the captcha result
                // forwarded as the validation value. A failing one shows that result text in a
                // toast instead.
                if (pass) {
                    presenter.fetchSmsCode(phone, result, sendType);
                } else {
                    ToastUtils.showShort("短信验证，" + result);
                }
            }
        };
        this.captchaVerifier = new CaptchaHelper(context, captchaCallback);
    }

    /**
     * On success, the view gets the phone and the same captcha result string that went into the
     * request. Failures get only the base subscriber's handling.
     */
    public void fetchSmsCode(final String phone, final String result, String sendType) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(sendType, "sendType");
        viewModel.fetchSmsCode(phone, result, sendType).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t) {
                super.onSuccess(t);
                view.onSmsCodeSent(phone, result);
            }
        });
    }

    @Override
    public void cancelLogOff(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        viewModel.cancelLogOff(code).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t) {
                super.onSuccess(t);
                ToastUtils.showShort("取消注销成功，请重新登录");
                view.onCancelLogOffSuccess();
            }
        });
    }

    @Override
    public void bindPhone(String phone, String code) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        viewModel.bindPhone(phone, code).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t) {
                super.onSuccess(t);
                view.onBindSuccess();
            }
        });
    }

    @Override
    public void loginByCode(final UserEntity userEntity) {
        Intrinsics.checkNotNullParameter(userEntity, "userEntity");
        // Login needs a WatchMan token first. The request is built inside the token callback, with
        // 5000 passed through as given, so the network call starts only once that callback runs.
        WatchMan.getTokenAsync(5000, (code, msg, token) -> requestCodeLogin(PhonePresenter.this, userEntity, code, msg, token));
    }

    private static final void requestCodeLogin(PhonePresenter presenter, UserEntity userEntity, int code, String msg, String token) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(userEntity, "$userEntity");
        // The token from the callback is sent along with the user's phone and SMS code.
        presenter.viewModel.codeLogin(userEntity, token).subscribe(new BaseResponseSubscriber() {
            // Both onSuccess overloads cast the payload to LoginResponse and share handleLogin.
            public void onSuccess(BaseResponse t) {
                handleLogin((LoginResponse)t);
            }

            @Override
            public void onSuccess(Object t) {
                handleLogin((LoginResponse)t);
            }

            @Override
            public void onFailure(final int errorCode, final String error) throws Exception {
                super.onFailure(errorCode, error);
                // Error code 800 also routes to onLoginRejected, with an empty string standing in
                // for a null message. Other codes get only the base failure handling.
                if (errorCode == 800) {
                    ((PhoneContract.View) accessView(presenter)).onLoginRejected(error == null ? "" : error);
                }
            }

            public void handleLogin(final LoginResponse t) {
                Intrinsics.checkNotNullParameter(t, "responseDto");
                // Base success handling runs before the login type is set, and the type is set
                // before the view callback. The view therefore always receives a response already
                // tagged as a phone login.
                super.onSuccess((BaseResponse) t);
                t.setLoginType(LoginType.PHONE.getCode());
                ((PhoneContract.View) accessView(presenter)).onLoginSuccess(t);
            }
        });
    }

    @Override
    public void bindOneTap(String token, String process_id, String authCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(process_id, "process_id");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // Unlike loginWithOneTap, this forwards failures to onOneLoginError on top of the base
        // handling.
        viewModel.oneBind(token, process_id, authCode).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "responseDto");
                super.onSuccess(t);
                view.onBindSuccess();
            }

            @Override
            public void onFailure(int errorCode, String error) throws Exception {
                super.onFailure(errorCode, error);
                view.onOneLoginError(error);
            }
        });
    }

    @Override
    public void loginWithOneTap(String token, String process_id, String authCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(process_id, "process_id");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // Failures here get only the base subscriber's handling. Success tags the response with
        // the one-tap login type, in the same order as handleLogin in requestCodeLogin.
        viewModel.oneLogin(token, process_id, authCode).subscribe(new BaseResponseSubscriber() {
            public void onSuccess(BaseResponse t) {
                handleLogin((LoginResponse)t);
            }

            @Override
            public void onSuccess(Object t) {
                handleLogin((LoginResponse)t);
            }

            public void handleLogin(final LoginResponse t) {
                Intrinsics.checkNotNullParameter(t, "responseDto");
                super.onSuccess((BaseResponse) t);
                t.setLoginType(LoginType.ONELOGIN.getCode());
                view.onLoginSuccess(t);
            }
        });
    }

    @Override
    public void loginWithThirdParty(String access_token, int loginType) {
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        // The subscriber keeps loginType so it can stamp the response and pick between the
        // rejection and error callbacks.
        viewModel.thirdLogin(access_token, loginType).subscribe(new ThirdLoginSubscriber(loginType, this));
    }

    @Override
    public void destroy() {
        // The base teardown runs first. The captcha helper is destroyed only if sendSmsCode ever
        // created one.
        super.destroy();
        CaptchaHelper captchaHelper = this.captchaVerifier;
        if (captchaHelper != null) {
            captchaHelper.destroy();
        }
    }

    @Override
    public void sendSmsCode(String phone, String sendType) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(sendType, "sendType");
        // startCaptcha always assigns captchaVerifier, so validate runs on the helper just built.
        // The SMS request itself waits for the captcha callback.
        startCaptcha(phone, sendType);
        CaptchaHelper captchaHelper = this.captchaVerifier;
        if (captchaHelper != null) {
            captchaHelper.validate();
        }
    }

    @Override // com.obneno.app.swtbase.BaseVMPresenter
    public Class<PhoneViewModel> getViewModelClass() {
        return PhoneViewModel.class;
    }
}
