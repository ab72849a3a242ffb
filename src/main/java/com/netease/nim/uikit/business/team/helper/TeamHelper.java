package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;

/**
 * Names shown in team chats.
 */
public class TeamHelper {

    /** "我" for oneself, else the member's friend alias, profile name or account. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        if (account != null && account.equals(NIMClient.getCurrentAccount())) {
            return "我";
        }
        return UserInfoHelper.getUserDisplayName(account);
    }
}
