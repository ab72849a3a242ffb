/*
 * Holds the four strings of an SMS-code login request; each is set through its setter before the
 * object is sent, and any left unset stays null.
 */
package com.alrorix.model.login.req;

import com.alrorix.model.CommonReq;

/**
 * Body of user/codeLogin: phone and SMS code, plus the anonymous distinct_id and the watch_token.
 */
public final class CodeLoginReq extends CommonReq {

    private String phone;
    private String code;
    /**
     * distinct_id and watch_token keep their underscore names, so their accessors are
     * getDistinct_id and getWatch_token.
     */
    private String distinct_id;
    private String watch_token;

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getDistinct_id() {
        return distinct_id;
    }

    public final void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }

    public final String getWatch_token() {
        return watch_token;
    }

    public final void setWatch_token(String watch_token) {
        this.watch_token = watch_token;
    }
}
