/*
 * Adds the new token string to the base reply. It is null when the reply leaves it out.
 */
package com.xj.talkchatroom.retrofit.model.common;

import com.alrorix.model.BaseResponse;

/**
 * Reply of the IM token refresh.
 */
public class RefreshIMTokenResponse extends BaseResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
