package com.evroro.sharepay.event;

/**
 * EventBus event posted by WXEntryActivity with the result of a WeChat auth request: errCode is
 * the response's errCode (0 = success) and code the auth code, set only on success.
 */
public class WXLoginEvent {
    private int errCode;
    private String code;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
