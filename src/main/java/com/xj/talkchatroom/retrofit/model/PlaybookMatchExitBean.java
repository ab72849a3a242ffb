/*
 * Carries a single team_id string, which stays null until setTeam_id is called.
 */
package com.xj.talkchatroom.retrofit.model;

public class PlaybookMatchExitBean {

    private String team_id;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}
