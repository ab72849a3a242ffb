package com.obneno.app.lib_base.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

/**
 * Links put into room and comment messages. A click on one is handled by the message area
 * (wsm://uid, wsm://to_uid, wsm://invite open the user card or invite to the mic) or by
 * WVUrlIntercept (obneno://user_info opens the user page).
 */
public class SchemeGenerator {
    public static final String SCHEME = "wsm://";

    public static String createUserScheme(Object uid, Object guid) {
        return SCHEME + "uid?uid=" + uid + "&guid=" + guid;
    }

    public static String createToUserScheme(Object uid, Object guid) {
        return SCHEME + "to_uid?uid=" + uid + "&guid=" + guid;
    }

    public static String createInviteUserScheme(Object uid, Object guid) {
        return SCHEME + "invite?uid=" + uid + "&guid=" + guid;
    }

    private static String userInfoLink(String userId, String name) {
        return "<a href='obneno://user_info?userId=" + TextUtils.htmlEncode(String.valueOf(userId)) + "'>"
                + TextUtils.htmlEncode(String.valueOf(name)) + "</a>";
    }

    /** appends a link to the user's page showing name */
    public static void createUserInfoScheme(StringBuilder sb, String userId, String name) {
        sb.append(userInfoLink(userId, name));
    }

    public static void createUserInfoScheme(SpannableStringBuilder sb, String userId, String name) {
        sb.append(userInfoLink(userId, name));
    }
}
