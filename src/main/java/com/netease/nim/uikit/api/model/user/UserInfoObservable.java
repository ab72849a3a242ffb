/*
 * Turns the SDK's user profile update events into lists of account ids for uikit observers,
 * holding the SDK subscription only while it is needed.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands IM user profile updates on to the registered UserInfoObservers. It listens to the SDK
 * while at least one observer is registered.
 */
public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();

    /**
     * Collects the account of each updated profile into one list and sends that same list to every
     * observer, iterating over a copy so observers may unregister meanwhile.
     */
    private final Observer<List<NimUserInfo>> userInfoUpdateObserver = users -> {
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo user : users) {
            accounts.add(user.getAccount());
        }
        for (UserInfoObserver observer : new ArrayList<>(observers)) {
            observer.onUserInfoChanged(accounts);
        }
    };

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        boolean wasEmpty = observers.isEmpty();
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        // The SDK subscription flips only when the list crosses empty: the first registration
        // subscribes, a second changes nothing, and removing the last observer unsubscribes.
        if (wasEmpty != observers.isEmpty()) {
            NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, !observers.isEmpty());
        }
    }
}
