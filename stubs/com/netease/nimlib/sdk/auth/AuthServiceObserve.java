/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.standin.ObserverList;

import java.util.List;

/** Login state and other-device events. */
public class AuthServiceObserve {
    final ObserverList<StatusCode> onlineStatus = new ObserverList<>();
    final ObserverList<List<OnlineClient>> otherClients = new ObserverList<>();

    AuthServiceObserve() {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        onlineStatus.register(observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        otherClients.register(observer, register);
    }
}
