package com.evroro.basedata.http;

/**
 * Body of an HTTP error answer; only its message is read.
 */
public class ForestErrorResponse {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
