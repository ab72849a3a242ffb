/*
 * Holds six int counters, new_fans_num through visitor, in a BaseResponseEntity subclass typed
 * with itself, each with a plain getter and setter and no other logic.
 */
package com.xj.talkchatroom.retrofit.model.user;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class ProfileBean  extends BaseResponseEntity<ProfileBean> {

    /**
     * new_fans_num and fans are separate fields, and nothing here keeps new_fans_num at or below
     * fans or stops any counter from being set negative.
     */
    private int new_fans_num;
    private int fans;
    private int followed;
    private int friends;
    private int guest;
    private int visitor;

    public int getNew_fans_num() {
        return new_fans_num;
    }

    public void setNew_fans_num(int new_fans_num) {
        this.new_fans_num = new_fans_num;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public int getGuest() {
        return guest;
    }

    public void setGuest(int guest) {
        this.guest = guest;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }
}
