/*
 * Mutable request pairing a days count with an auth_token. The no-argument constructor starts them
 * at -1 and an empty string, and both the main constructor and setAuth_token throw when the token
 * is null.
 */
package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SignRewardReq {

    private int days;
    private String auth_token;


    public SignRewardReq(int days, String auth_token) {
        Intrinsics.checkNotNullParameter(auth_token, "auth_token");
        this.days = days;
        this.auth_token = auth_token;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public SignRewardReq(int days, String auth_token, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 sets days to -1 and keeps the given token, which must then be
        // non-null or the main constructor throws.
        this((mask & 1) != 0 ? -1 : days, (mask & 2) != 0 ? "" : auth_token);
    }

    public SignRewardReq() {
        this(-1, "");
    }

    public final int getDays() {
        return this.days;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    public final String getAuth_token() {
        return this.auth_token;
    }

    public final void setAuth_token(String auth_token) {
        Intrinsics.checkNotNullParameter(auth_token, "<set-?>");
        this.auth_token = auth_token;
    }

}
