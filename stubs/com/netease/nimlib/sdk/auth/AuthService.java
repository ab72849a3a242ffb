/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.standin.ResultFuture;

/**
 * Login: any non-empty account is accepted (there is no server to check the token); it becomes the
 * current account, gets a user record if it has none, and LOGINED goes to the observers of
 * AuthServiceObserve.observeOnlineStatus; then the messages the server kept for it arrive (MsgService.loggedIn).
 */
public class AuthService {

    AuthService() {
    }

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
            return ResultFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        NIMClient.setLoginState(info.getAccount(), StatusCode.LOGINED);
        UserService.ensureUser(info.getAccount());
        NIMClient.getService(AuthServiceObserve.class).onlineStatus.notify(StatusCode.LOGINED);
        NIMClient.getService(MsgService.class).loggedIn(info.getAccount());
        return ResultFuture.success(info);
    }

    public void logout() {
        NIMClient.setLoginState(null, StatusCode.UNLOGIN);
    }

    /**
     * Stand-in only (the IM server's side): the server ends this client's session, KICKOUT when the account logged
     * in on another device, FORBIDDEN when the account is banned; the code goes to the online-status observers.
     */
    public static void serverEndsSession(StatusCode code) {
        NIMClient.setLoginState(null, code);
        NIMClient.getService(AuthServiceObserve.class).onlineStatus.notify(code);
    }
}
