/*
 * Request body adding umengToken and authToken to the inherited session fields; both stay null
 * until set.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class AuthTokenReqDto extends BaseReq {
    private String umengToken;
    private String authToken;

    public String getUmengToken() {
        return umengToken;
    }

    public void setUmengToken(String umengToken) {
        this.umengToken = umengToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
