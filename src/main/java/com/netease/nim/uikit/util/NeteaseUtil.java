package com.netease.nim.uikit.util;

/**
 * The app's system IM accounts (they send notices, not chats).
 */
public class NeteaseUtil {

    /** Official notices ("通知君"). */
    public static final String TONG_ZHI_JUN = "1000";
    /** Square (feed) notices. */
    public static final String SYS_ACCOUNT_DYNAMIC = "1002";
    /** New fans. */
    public static final String SYS_ACCOUNT_FANS = "1009";
    /** Subscription notices. */
    public static final String SYS_ACCOUNT_SUBSCRIBE = "1014";
    /** What followed users did. */
    public static final String SYS_ACCOUNT_FOLLOW_TREND = "1025";
    /** Part of the account of a chat room's IM session. */
    public static final String ACCOUNT_CHATROOM = "chatroom";

    public static boolean isSysAccount(String account) {
        return TONG_ZHI_JUN.equals(account) || SYS_ACCOUNT_DYNAMIC.equals(account) || SYS_ACCOUNT_FANS.equals(account)
                || SYS_ACCOUNT_SUBSCRIBE.equals(account) || SYS_ACCOUNT_FOLLOW_TREND.equals(account);
    }

    /** System accounts open their own notice screens instead of a chat. */
    public static boolean isCustomAccount(String account) {
        return isSysAccount(account);
    }

    /** The official account, the only system account whose unread count is shown. */
    public static boolean isOfficial(String account) {
        return TONG_ZHI_JUN.equals(account);
    }
}
