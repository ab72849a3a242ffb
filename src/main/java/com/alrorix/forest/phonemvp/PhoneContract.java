/*
 * Defines the two-way contract between a phone login screen and its presenter. The view calls
 * Presenter methods to send SMS codes, log in by code, one-tap or third-party account, bind a
 * phone and cancel a log-off. The presenter reports each outcome back through View callbacks.
 * Every View callback has an empty default, so a screen overrides only the results it handles.
 */
package com.alrorix.forest.phonemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.login.UserEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface PhoneContract {

    @Metadata
    public interface Presenter {
        /**
         * In PhonePresenter, a captcha must pass before the SMS request is sent.
         * PhoneViewModel.fetchSmsCode maps sendType to a request type.
         */
        void sendSmsCode(String phone, String sendType);

        void bindPhone(String phone, String code);

        void loginByCode(UserEntity userEntity);

        void cancelLogOff(String code);

        void bindOneTap(String token, String processId, String authCode);

        void loginWithOneTap(String token, String processId, String authCode);

        /**
         * loginType is sent to the server as the open type and is also stamped onto the returned
         * LoginResponse.
         */
        void loginWithThirdParty(String accessToken, int loginType);
    }

    @Metadata
    public interface View extends IBaseView<PhoneContract.Presenter> {
        default void onBindSuccess() {
        }

        default void onCancelLogOffSuccess() {
        }

        /**
         * In PhonePresenter, the second argument is the captcha result string that was sent with
         * the request, not a value read from the response.
         */
        default void onSmsCodeSent(String phone, String result) {
        }

        default void onLoginSuccess(LoginResponse loginResponse) {
        }

        default void onThirdLoginSuccess(LoginResponse loginResponse) {
        }

        default void onOneLoginError(String message) {
        }

        default void onThirdLoginError(String message) {
        }

        /**
         * PhonePresenter calls this when a code or third-party login fails with error code 800.
         * The message it passes is never null, because an empty string replaces a null one.
         */
        default void onLoginRejected(String message) {
        }

        /**
         * Static counterparts of the View defaults that take the view as their first argument.
         * None does anything beyond rejecting null for the parameters checked below.
         * onBindSuccess, onCancelLogOffSuccess and onLoginRejected check nothing.
         */
        @Metadata
        public static final class DefaultImpls {
            public static void onBindSuccess(PhoneContract.View view) {
            }

            public static void onSmsCodeSent(PhoneContract.View view, String phone, String result) {
                Intrinsics.checkNotNullParameter(phone, "phone");
                Intrinsics.checkNotNullParameter(result, "result");
            }

            public static void onCancelLogOffSuccess(PhoneContract.View view) {
            }

            public static void onOneLoginError(PhoneContract.View view, String message) {
                Intrinsics.checkNotNullParameter(message, "message");
            }

            public static void onLoginSuccess(PhoneContract.View view, LoginResponse loginResponse) {
                Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
            }

            public static void onThirdLoginSuccess(PhoneContract.View view, LoginResponse loginResponse) {
                Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
            }

            public static void onThirdLoginError(PhoneContract.View view, String message) {
                Intrinsics.checkNotNullParameter(message, "message");
            }

            public static void onLoginRejected(PhoneContract.View view, String message) {
            }
        }
    }
}
