/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.ObserverList;
import com.netease.nimlib.standin.ResultFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * User profiles in memory (the stand-in's local cache and its server are one store). A login makes
 * an empty profile for its account; {@link #putUser} is the server side that sets a profile (and
 * reports it to UserServiceObserve.observeUserInfoUpdate).
 */
public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    UserService() {
    }

    /** The profile, or null when the account is unknown. */
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }

    /** The known profiles among accounts (unknown accounts are left out). */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo info = users.get(account);
                if (info != null) {
                    result.add(info);
                }
            }
        }
        return ResultFuture.success(result);
    }

    // ---------------------------------------------------------------- the server side (stand-in)

    /** Sets the profile of an account (extension: the app's JSON, e.g. {"user_id":12}). */
    public static NimUserInfo putUser(String account, String name, String avatar, GenderEnum gender, String signature,
                                      String extension) {
        NimUserInfo info = new NimUserInfo(account);
        info.setName(name);
        info.setAvatar(avatar);
        info.setGenderEnum(gender == null ? GenderEnum.UNKNOWN : gender);
        info.setSignature(signature);
        info.setExtension(extension);
        NIMClient.getService(UserService.class).users.put(account, info);
        ObserverList.onMain(() -> NIMClient.getService(UserServiceObserve.class).userInfoUpdate
                .notify(Collections.singletonList(info)));
        return info;
    }

    /** Gives an account an empty profile if it has none (called on login). */
    public static void ensureUser(String account) {
        UserService service = NIMClient.getService(UserService.class);
        if (!service.users.containsKey(account)) {
            service.users.put(account, new NimUserInfo(account));
        }
    }
}
