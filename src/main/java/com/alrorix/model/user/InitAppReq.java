/*
 * Mutable request holder carrying an auth token plus the device's OS, brand and model strings.
 * Every field starts null and is read and written only through its plain getter and setter pair,
 * with no checks, so callers must fill in whatever the receiver needs before sending.
 */
package com.alrorix.model.user;

import kotlin.Metadata;

@Metadata
public final class InitAppReq {
    private String auth_token;
    private String device_os;
    private String device_brand;
    private String device_model;

    public final String getAuth_token() {
        return this.auth_token;
    }

    public final void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public final String getDevice_os() {
        return this.device_os;
    }

    public final void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public final String getDevice_brand() {
        return this.device_brand;
    }

    public final void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public final String getDevice_model() {
        return this.device_model;
    }

    public final void setDevice_model(String device_model) {
        this.device_model = device_model;
    }
}
