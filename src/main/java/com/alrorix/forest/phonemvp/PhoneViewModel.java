/*
 * Builds a request object for each phone login, binding and log-off call, then returns the
 * matching call from a LoginService made by ServiceCreator, wrapped by callHttpMain.
 * PhonePresenter subscribes to each returned Observable and turns the result into view callbacks.
 * codeLogin, oneBind, oneLogin and thirdLogin also attach the anonymous id from SensorUtils as
 * distinct_id; the other three requests do not. The view model keeps no fields of its own.
 */
package com.alrorix.forest.phonemvp;

import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.login.UserEntity;
import com.alrorix.model.login.req.BindPhoneReq;
import com.alrorix.model.login.req.CancelCloseReq;
import com.alrorix.model.login.req.CodeLoginReq;
import com.alrorix.model.login.req.GetSmsCodeReq;
import com.alrorix.model.login.req.OneLoginReq;
import com.alrorix.model.login.req.ThirdLoginReq;
import com.evroro.basedata.http.LoginService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PhoneViewModel extends BaseViewModel {
    /**
     * result is the captcha result passed on by PhonePresenter, and it goes into the request's
     * validate field.
     */
    public final Observable<BaseResponse> fetchSmsCode(String phone, String result, String sendType) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(sendType, "sendType");
        GetSmsCodeReq smsCodeReq = new GetSmsCodeReq();
        smsCodeReq.setPhone(phone);
        // Maps sendType to the request type: "1", "2" and "3" each give 1, and any other value
        // gives 0. For example, "3" gives 1 and "4" gives 0.
        switch (sendType) {
            case "1":
                smsCodeReq.setType(1);
                break;
            case "2":
                smsCodeReq.setType(1);
                break;
            case "3":
                smsCodeReq.setType(1);
                break;
            default:
                smsCodeReq.setType(0);
                break;
        }
        smsCodeReq.setValidate(result);
        // The Intrinsics check rejects a null result from callHttpMain, so every method here hands
        // the caller a non-null Observable.
        Observable<BaseResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).getSmsCode(smsCodeReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel…etSmsCode(getSmsCodeReq))");
        return observableCallHttpMain;
    }

    public final Observable<LoginResponse> codeLogin(UserEntity userEntity, String token) {
        Intrinsics.checkNotNullParameter(userEntity, "userEntity");
        Intrinsics.checkNotNullParameter(token, "token");
        CodeLoginReq codeLoginReq = new CodeLoginReq();
        // Phone and SMS code come from the UserEntity fields, and the WatchMan token goes into
        // watch_token.
        codeLoginReq.setPhone(userEntity.phone);
        codeLoginReq.setDistinct_id(SensorUtils.getAnonymousId());
        codeLoginReq.setWatch_token(token);
        codeLoginReq.setCode(userEntity.smsCode);
        Observable<LoginResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).codeLogin(codeLoginReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel….codeLogin(codeLoginReq))");
        return observableCallHttpMain;
    }

    public final Observable<BaseResponse> oneBind(String token, String process_id, String authCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(process_id, "process_id");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        // Builds the same request as oneLogin field for field. The two methods differ only in the
        // LoginService endpoint and the response type.
        OneLoginReq oneLoginReq = new OneLoginReq();
        oneLoginReq.setToken(token);
        oneLoginReq.setDistinct_id(SensorUtils.getAnonymousId());
        oneLoginReq.setProcess_id(process_id);
        oneLoginReq.setAuth_code(authCode);
        Observable<BaseResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).oneBind(oneLoginReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel…va).oneBind(oneLoginReq))");
        return observableCallHttpMain;
    }

    public final Observable<LoginResponse> oneLogin(String token, String process_id, String authCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(process_id, "process_id");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        OneLoginReq oneLoginReq = new OneLoginReq();
        oneLoginReq.setToken(token);
        oneLoginReq.setDistinct_id(SensorUtils.getAnonymousId());
        oneLoginReq.setProcess_id(process_id);
        oneLoginReq.setAuth_code(authCode);
        Observable<LoginResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).onelogin(oneLoginReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel…a).onelogin(oneLoginReq))");
        return observableCallHttpMain;
    }

    public final Observable<BaseResponse> cancelLogOff(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // The code goes in through the CancelCloseReq constructor rather than a setter, and no
        // anonymous id is attached.
        CancelCloseReq cancelCloseReq = new CancelCloseReq(code);
        Observable<BaseResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).cancelLogOff(cancelCloseReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel…elLogOff(cancelCloseReq))");
        return observableCallHttpMain;
    }

    public final Observable<LoginResponse> thirdLogin(String access_token, int openType) {
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        // The third-party access token is sent in the code field and the login type as open_type.
        // PhonePresenter reuses the same loginType to tag the response.
        ThirdLoginReq thirdLoginReq = new ThirdLoginReq();
        thirdLoginReq.setDistinct_id(SensorUtils.getAnonymousId());
        thirdLoginReq.setCode(access_token);
        thirdLoginReq.setOpen_type(openType);
        Observable<LoginResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).thirdLogin(thirdLoginReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel…hirdLogin(thirdLoginReq))");
        return observableCallHttpMain;
    }

    public final Observable<BaseResponse> bindPhone(String phone, String code) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        // Sends only the phone and the SMS code, with no anonymous id.
        BindPhoneReq bindPhoneReq = new BindPhoneReq();
        bindPhoneReq.setPhone(phone);
        bindPhoneReq.setCode(code.toString());
        Observable<BaseResponse> observableCallHttpMain = callHttpMain(ServiceCreator.create(LoginService.class).bindPhone(bindPhoneReq));
        Intrinsics.checkNotNullExpressionValue(observableCallHttpMain, "callHttpMain(RetrofitHel….bindPhone(bindPhoneReq))");
        return observableCallHttpMain;
    }
}
