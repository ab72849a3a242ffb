// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): support.hwid.result.AuthHuaweiId, a signed-in account.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
    private final String authorizationCode;

    public AuthHuaweiId(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
