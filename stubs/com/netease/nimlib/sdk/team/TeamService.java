/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.standin.ResultFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Teams (group chats) in memory. Teams are made on the server side, so the stand-in has
 * {@link #putTeam} for that; an unknown team id answers code 404 and null.
 */
public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();

    TeamService() {
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = teams.get(teamId);
        return team == null ? ResultFuture.failed(ResponseCode.RES_ENONEXIST) : ResultFuture.success(team);
    }

    public Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    /** The teams the logged-in account is in. */
    public List<Team> queryTeamListBlock() {
        List<Team> mine = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.isMyTeam()) {
                mine.add(team);
            }
        }
        return mine;
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        Team team = teams.get(teamId);
        if (team == null) {
            return ResultFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        List<TeamMember> members = new ArrayList<>();
        for (String account : team.getMemberAccounts()) {
            members.add(new TeamMember(teamId, account,
                    account.equals(team.getCreator()) ? TeamMemberType.Owner : TeamMemberType.Normal));
        }
        return ResultFuture.success(members);
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        Team team = teams.get(teamId);
        if (team == null) {
            return ResultFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        team.setMessageNotifyType(notifyType);
        return ResultFuture.success(null);
    }

    /** Read receipt for a team message: nobody to tell in the stand-in. */
    public void sendTeamMessageReceipt(IMMessage message) {
    }

    // ---------------------------------------------------------------- the server side (stand-in)

    /** Creates (or replaces) a team; the owner is counted as a member. */
    public static Team putTeam(String teamId, String name, String icon, String owner, List<String> members) {
        Team team = new Team(teamId, name, icon, owner, members);
        NIMClient.getService(TeamService.class).teams.put(teamId, team);
        return team;
    }
}
