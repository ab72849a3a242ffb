/*
 * An upload-token answer: the fields inherited from BaseResData plus one token string, reached
 * through its getter and setter.
 */
package com.evroro.basedata.http.model.res;

import com.evroro.basedata.http.model.base.BaseResData;

/**
 * Upload token for the image store.
 */
public class QiNiuTokenResDto extends BaseResData {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
