/*
 * Carries the profile fields a user may change, as four nullable references set through the
 * setters, so any subset can be filled and the rest stay null.
 */
package com.alrorix.model.login.req;

import com.alrorix.model.CommonReq;

/**
 * Body of user/updateUserInfo. A null field is left out of the JSON and so left unchanged.
 */
public final class ChangeUserInfoReqDto extends CommonReq {

    private String nickname;
    private String avatar;
    /**
     * A boxed Integer rather than int, so gender can stay null when it is not being changed; an
     * int could not be null and would carry 0.
     */
    private Integer gender;
    private String birthday;

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final Integer getGender() {
        return gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
