package com.alrorix.model.login.req;

import com.alrorix.model.CommonReq;

/**
 * Body of user/bindPhone: the phone to bind and its SMS code.
 */
public final class BindPhoneReq extends CommonReq {

    private String phone;
    private String code;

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
}
