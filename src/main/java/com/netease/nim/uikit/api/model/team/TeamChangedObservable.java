/*
 * Holds two separate observer lists, one for team profile changes and one for team member changes,
 * both edited under the instance lock.
 */
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of team and team member changes.
 */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        register(teamObservers, observer, register);
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        register(memberObservers, observer, register);
    }

    /**
     * Shared by both lists: null is ignored, a duplicate registration keeps a single entry, and
     * removing an absent observer is a no-op.
     */
    private static <T> void register(List<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }
}
