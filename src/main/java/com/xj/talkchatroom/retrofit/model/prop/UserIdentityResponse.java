/*
 * Carries one string, verify_id, stored and returned unchanged; it stays null until setVerify_id
 * is called.
 */
package com.xj.talkchatroom.retrofit.model.prop;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class UserIdentityResponse extends BaseResponseEntity<UserIdentityResponse> {
    private String verify_id;

    public String getVerify_id() {
        return verify_id;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }
}
