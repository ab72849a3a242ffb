package com.alrorix.model.common.req;

import com.alrorix.model.CommonReq;

/**
 * Body of user/teenage: status 1 turns teenage mode on, 0 turns it off; the password guards both.
 */
public final class SetTeenageStatusReq extends CommonReq {

    private int status;
    private String password;

    public SetTeenageStatusReq(int status, String password) {
        this.status = status;
        this.password = password;
    }

    public final int getStatus() {
        return status;
    }

    public final String getPassword() {
        return password;
    }
}
