/*
 * Answers whether the current user's id, read from UserInfo and turned into text, is in a fixed
 * list of ids held by one shared instance.
 */
package com.evroro.basedata.user;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * 用户白名单管理（单例）
 */
public final class UserWhitelist {
    public static final UserWhitelist instance = new UserWhitelist();

    // 白名单用户ID列表
    private static ArrayList<String> whitelistUserIds = CollectionsKt.arrayListOf("377236", "731201", "715600", "678513");

    private UserWhitelist() {}

    /**
     * 检查当前用户是否在白名单中
     */
    public final boolean isInWhitelist() {
        return whitelistUserIds.contains(String.valueOf(UserInfo.getInstance().getUserId()));
    }
}
