package com.netease.nim.uikit.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserve;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * IM login state and team roles.
 */
public class NeteaseUtils {

    /** The IM login state (logged in, kicked out, banned...). */
    public static void observerOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NIMClient.getService(AuthServiceObserve.class).observeOnlineStatus(observer, register);
    }

    /** The other devices logged in to the same account. */
    public static void observerOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        NIMClient.getService(AuthServiceObserve.class).observeOtherClients(observer, register);
    }

    /** The account owns the team. */
    public static boolean isTeamManager(String teamId, String account) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        return team != null && account != null && account.equals(team.getCreator());
    }
}
