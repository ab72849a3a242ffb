package com.alrorix.model.login.req;

import com.alrorix.model.CommonReq;

/**
 * Body of user/getSmsCode: the phone to text, the code type (1 for binding after a third-party
 * login, 0 for a plain login) and the captcha result as validate.
 */
public final class GetSmsCodeReq extends CommonReq {

    private String phone;
    private int type;
    private String validate;

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getValidate() {
        return validate;
    }

    public final void setValidate(String validate) {
        this.validate = validate;
    }
}
