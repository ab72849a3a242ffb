package com.xj.talkchatroom.retrofit.model;

/**
 * Signal 5002: a message shown as a toast.
 */
public class SignalToastsBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
