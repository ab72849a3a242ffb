/*
 * Request body that extends CommonReq with four nullable strings: process_id, token, auth_code and
 * distinct_id. No constructor is declared, so each field starts null until its setter is called,
 * and the setters accept null as well.
 */
package com.alrorix.model.login.req;

import com.alrorix.model.CommonReq;

import kotlin.Metadata;

@Metadata
public final class OneLoginReq extends CommonReq {

    private String process_id;
    private String token;
    private String auth_code;
    private String distinct_id;


    public final String getProcess_id() {
        return process_id;
    }

    public final void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getAuth_code() {
        return auth_code;
    }

    public final void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public final String getDistinct_id() {
        return distinct_id;
    }

    public final void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }
}
