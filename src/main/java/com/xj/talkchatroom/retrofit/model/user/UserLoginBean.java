/*
 * Holds the phone number and code sent as a request body; both stay null until their setters are
 * called.
 */
package com.xj.talkchatroom.retrofit.model.user;

/**
 * Body of user/login and user/bindwx.
 */
public class UserLoginBean {
    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
