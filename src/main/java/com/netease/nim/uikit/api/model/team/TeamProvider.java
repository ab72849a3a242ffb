package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

/**
 * Team data for the chat views.
 */
public interface TeamProvider {
    /** The team known locally, or null. */
    Team getTeamById(String teamId);
}
