/*
 * Registers one friend-change observer with the IM SDK. It forwards added or updated accounts, and
 * deleted accounts, to the uikit's ContactChangedObservable as two separate notifications.
 */
package com.netease.nim.uikit.helper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the uikit's contact observers (NimUIKit.getContactChangedObservable) from the IM friend
 * list changes; init runs once at start.
 */
public class ContactHelper {

    public static void init() {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(notify -> {
            List<String> changed = new ArrayList<>();
            for (Friend friend : notify.getAddedOrUpdatedFriends()) {
                changed.add(friend.getAccount());
            }
            // Each notification is sent only when its list is non-empty, so a change with only
            // deletions triggers no added-or-updated call.
            if (!changed.isEmpty()) {
                NimUIKitImpl.getContactChangedObservable().notifyAddedOrUpdated(changed);
            }
            if (!notify.getDeletedFriends().isEmpty()) {
                NimUIKitImpl.getContactChangedObservable().notifyDelete(new ArrayList<>(notify.getDeletedFriends()));
            }
        }, true);
    }
}
