/*
 * Handles the result of a third-party login for PhonePresenter. On success, it tags the
 * LoginResponse with the login type it was created with and reports it. On failure, it picks
 * between the rejection and error callbacks by error code, always passing a non-null message.
 */
package com.alrorix.forest.phonemvp;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.login.LoginResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ThirdLoginSubscriber extends BaseResponseSubscriber {
    final int loginType;
    final PhonePresenter presenter;

    ThirdLoginSubscriber(int loginType, PhonePresenter presenter) {
        this.loginType = loginType;
        this.presenter = presenter;
    }

    public void onSuccess(BaseResponse t) {
        handleThirdLogin((LoginResponse) t);
    }

    @Override // com.evroro.basedata.http.BaseResponseSubscriber
    public void onSuccess(Object t) {
        handleThirdLogin((LoginResponse) t);
    }

    @Override // com.evroro.basedata.http.BaseResponseSubscriber
    public void onFailure(final int errorCode, final String error) throws Exception {
        super.onFailure(errorCode, error);
        // Code 800 goes to onLoginRejected and every other code to onThirdLoginError, each after
        // the base failure handling.
        if (errorCode == 800) {
            ((PhoneContract.View) PhonePresenter.accessView(this.presenter)).onLoginRejected(error == null ? "" : error);
        } else {
            ((PhoneContract.View) PhonePresenter.accessView(this.presenter)).onThirdLoginError(error == null ? "" : error);
        }
    }

    public void handleThirdLogin(final LoginResponse t) {
        Intrinsics.checkNotNullParameter(t, "responseDto");
        // Base success handling runs first, then the type is set, so the view receives a tagged
        // response.
        super.onSuccess((BaseResponse) t);
        t.setLoginType(this.loginType);
        ((PhoneContract.View) PhonePresenter.accessView(this.presenter)).onThirdLoginSuccess(t);
    }
}
