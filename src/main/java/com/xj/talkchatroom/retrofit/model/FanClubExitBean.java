/*
 * Carries a single string, club_id, which is null until set.
 */
package com.xj.talkchatroom.retrofit.model;

public class FanClubExitBean {

    private String club_id;

    public String getClub_id() {
        return club_id;
    }

    public void setClub_id(String club_id) {
        this.club_id = club_id;
    }

}
