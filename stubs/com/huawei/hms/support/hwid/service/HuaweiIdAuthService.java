// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): support.hwid.service.HuaweiIdAuthService. With no HMS
// there is no sign-in screen: the sign-in Intent names an action nothing here answers, and by default its result reads
// as cancelled (see HuaweiIdAuthManager). A test's own call standInSignedIn(authorizationCode) signs a Huawei ID in:
// the sign-in Intent then carries that account's authorization code, which the screen's answer (its extras) returns.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;

public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN_STANDIN";
    public static final String EXTRA_AUTHORIZATION_CODE = "authorization_code";
    private static String signedIn;
    private final HuaweiIdAuthParams params;

    public HuaweiIdAuthService(HuaweiIdAuthParams params) {
        this.params = params;
    }

    /** Stand-in only: the authorization code of the signed-in Huawei ID, or null (none, the default). */
    public static void standInSignedIn(String authorizationCode) {
        signedIn = authorizationCode;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        return signedIn == null ? intent : intent.putExtra(EXTRA_AUTHORIZATION_CODE, signedIn);
    }
}
