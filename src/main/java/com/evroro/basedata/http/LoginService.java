/*
 * Retrofit interface declaring the account endpoints under "user/": one-tap login and binding, SMS
 * code request, code login, third-party login, phone binding, profile update, logout and the
 * "user/cancel/close" call. Each method is a POST returning an RxJava Observable of the parsed
 * response: LoginResponse for the three login calls, BaseResponse for the rest.
 */
package com.evroro.basedata.http;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.login.req.BindPhoneReq;
import com.alrorix.model.login.req.CancelCloseReq;
import com.alrorix.model.login.req.ChangeUserInfoReqDto;
import com.alrorix.model.login.req.CodeLoginReq;
import com.alrorix.model.login.req.GetSmsCodeReq;
import com.alrorix.model.login.req.OneLoginReq;
import com.alrorix.model.login.req.ThirdLoginReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    /**
     * onelogin and oneBind take the same OneLoginReq body and differ only in path and response
     * type.
     */
    @POST("user/oneLogin")
    Observable<LoginResponse> onelogin(@Body OneLoginReq req);

    @POST("user/oneBind")
    Observable<BaseResponse> oneBind(@Body OneLoginReq req);

    /**
     * The only call here with no request body.
     */
    @POST("user/logout")
    Observable<BaseResponse> logOut();

    @POST("user/getSmsCode")
    Observable<BaseResponse> getSmsCode(@Body GetSmsCodeReq req);

    @POST("user/codeLogin")
    Observable<LoginResponse> codeLogin(@Body CodeLoginReq req);

    @POST("user/thirdLogin")
    Observable<LoginResponse> thirdLogin(@Body ThirdLoginReq req);

    @POST("user/bindPhone")
    Observable<BaseResponse> bindPhone(@Body BindPhoneReq req);

    @POST("user/updateUserInfo")
    Observable<BaseResponse> updateUserInfo(@Body ChangeUserInfoReqDto req);

    @POST("user/cancel/close")
    Observable<BaseResponse> cancelLogOff(@Body CancelCloseReq req);
}
