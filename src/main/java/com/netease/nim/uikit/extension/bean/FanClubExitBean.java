/*
 * Holds the single club identifier of a fan-club exit payload, exposed through a getter and
 * setter.
 */
package com.netease.nim.uikit.extension.bean;

public class FanClubExitBean {

    private String club_id ;


    public String getClub_id() {
        return club_id;
    }

    public void setClub_id(String club_id) {
        this.club_id = club_id;
    }
}
