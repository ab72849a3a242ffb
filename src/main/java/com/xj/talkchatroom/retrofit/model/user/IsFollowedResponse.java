/*
 * Carries one int, followed, in a BaseResponseEntity subclass typed with itself, with a plain
 * getter and setter.
 */
package com.xj.talkchatroom.retrofit.model.user;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class IsFollowedResponse extends BaseResponseEntity<IsFollowedResponse> {

    private int followed;

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }
}
