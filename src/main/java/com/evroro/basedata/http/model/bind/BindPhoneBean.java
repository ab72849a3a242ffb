/*
 * Bean holding the phone number for binding; unlike the request DTOs it carries no session fields.
 */
package com.evroro.basedata.http.model.bind;

/**
 * 手机号绑定入参bean
 */
public final class BindPhoneBean {

    /**
     * 手机号
     */
    private String phoneNumber;

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String str) {
        phoneNumber = str;
    }
}
