package com.alrorix.model;

/**
 * Envelope shared by the server's responses: a result code and a message. Beans extend it and add
 * their own fields. A code of 0 is success (see com.xj.talkchatroom.base.BaseResponseEntity).
 */
public class BaseResponse {
    protected int code;
    protected String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isCodeSuccess() {
        return code == 0;
    }
}
