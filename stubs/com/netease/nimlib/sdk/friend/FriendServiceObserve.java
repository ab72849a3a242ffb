/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.standin.ObserverList;

/** Friend list and mute list changes, fed by FriendService. */
public class FriendServiceObserve {
    final ObserverList<FriendChangedNotify> friendChanged = new ObserverList<>();
    final ObserverList<MuteListChangedNotify> muteListChanged = new ObserverList<>();

    FriendServiceObserve() {
    }

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        friendChanged.register(observer, register);
    }

    public void observeMuteListChangedNotify(Observer<MuteListChangedNotify> observer, boolean register) {
        muteListChanged.register(observer, register);
    }
}
