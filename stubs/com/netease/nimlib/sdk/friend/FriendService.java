/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.standin.ObserverList;
import com.netease.nimlib.standin.ResultFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Friends, black list and muted accounts of the logged-in account, in memory. Friendships are made
 * on the server side, so the stand-in has {@link #putFriend}, {@link #removeFriend} and
 * {@link #putBlacklisted} / {@link #removeBlacklisted} for that side (they report to FriendServiceObserve like the server would).
 */
public class FriendService {
    private static final class Book {
        final Map<String, Friend> friends = new LinkedHashMap<>();
        final List<String> blackList = new ArrayList<>();
        final Set<String> muted = new HashSet<>();
    }

    private final Map<String, Book> books = new HashMap<>();

    FriendService() {
    }

    public boolean isMyFriend(String account) {
        return book().friends.containsKey(account);
    }

    public Friend getFriendByAccount(String account) {
        return book().friends.get(account);
    }

    public List<Friend> getFriends() {
        return new ArrayList<>(book().friends.values());
    }

    public List<String> getFriendAccounts() {
        return new ArrayList<>(book().friends.keySet());
    }

    public List<String> getBlackList() {
        return new ArrayList<>(book().blackList);
    }

    public boolean isNeedMessageNotify(String account) {
        return !book().muted.contains(account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (account == null) {
            return ResultFuture.failed(ResponseCode.RES_EPARAM);
        }
        boolean changed = notify ? book().muted.remove(account) : book().muted.add(account);
        if (changed) {
            observe().muteListChanged.notify(new MuteListChangedNotify(account, !notify));
        }
        return ResultFuture.success(null);
    }

    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        Friend friend = book().friends.get(account);
        if (friend == null) {
            return ResultFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        if (fields != null && fields.containsKey(FriendFieldEnum.ALIAS)) {
            Object alias = fields.get(FriendFieldEnum.ALIAS);
            friend.setAlias(alias == null ? null : alias.toString());
        }
        observe().friendChanged.notify(new FriendChangedNotify(Collections.singletonList(friend), null));
        return ResultFuture.success(null);
    }

    // ---------------------------------------------------------------- the server side (stand-in)

    /** Makes account a friend of the logged-in account. */
    public static void putFriend(String account, String alias) {
        ObserverList.onMain(() -> {
            FriendService service = NIMClient.getService(FriendService.class);
            Friend friend = new Friend(account, alias);
            service.book().friends.put(account, friend);
            service.observe().friendChanged.notify(new FriendChangedNotify(Collections.singletonList(friend), null));
        });
    }

    public static void removeFriend(String account) {
        ObserverList.onMain(() -> {
            FriendService service = NIMClient.getService(FriendService.class);
            if (service.book().friends.remove(account) != null) {
                service.observe().friendChanged.notify(new FriendChangedNotify(null, Collections.singletonList(account)));
            }
        });
    }

    /** Puts account on the logged-in account's black list. */
    public static void putBlacklisted(String account) {
        FriendService service = NIMClient.getService(FriendService.class);
        if (!service.book().blackList.contains(account)) {
            service.book().blackList.add(account);
        }
    }

    /** Takes account off the logged-in account's black list. */
    public static void removeBlacklisted(String account) {
        NIMClient.getService(FriendService.class).book().blackList.remove(account);
    }

    private Book book() {
        String me = NIMClient.getCurrentAccount();
        String owner = me == null ? "" : me;
        Book book = books.get(owner);
        if (book == null) {
            book = new Book();
            books.put(owner, book);
        }
        return book;
    }

    private FriendServiceObserve observe() {
        return NIMClient.getService(FriendServiceObserve.class);
    }
}
