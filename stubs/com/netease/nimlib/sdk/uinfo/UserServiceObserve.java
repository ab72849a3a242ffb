/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.ObserverList;

import java.util.List;

/** Profile updates, fed by UserService.putUser. */
public class UserServiceObserve {
    final ObserverList<List<NimUserInfo>> userInfoUpdate = new ObserverList<>();

    UserServiceObserve() {
    }

    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        userInfoUpdate.register(observer, register);
    }
}
