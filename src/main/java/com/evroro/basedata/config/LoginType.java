/*
 * Login methods, each with a numeric code from 0 to 4 and a display label; only the code has a
 * getter.
 */
package com.evroro.basedata.config;

public enum LoginType {
    PHONE(0, "手机号"),
    WEIXIN(1, "微信"),
    QQ(2, "QQ"),
    SINA(3, "微博"),
    ONELOGIN(4, "一键登录");
    int code;
    String msg;

    LoginType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
