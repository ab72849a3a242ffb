package com.netease.nim.uikit.helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.base.router.service.RouteNavigator;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evroro.basedata.user.UserInfo;

/**
 * "/message/nimLoginProvide": after the app login, logs the user's IM account in (the IM id and
 * token the login answered).
 */
@Route(path = "/message/nimLoginProvide")
public class NimLoginProvider extends RouteNavigator<Void> {

    @Override
    public Void apply(Bundle bundle) {
        String account = UserInfo.getInstance().getIm_id();
        if (!TextUtils.isEmpty(account)) {
            NimUIKit.login(new LoginInfo(account, UserInfo.getInstance().getIm_token()), null);
        }
        return null;
    }
}
