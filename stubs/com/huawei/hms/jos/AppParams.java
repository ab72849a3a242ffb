// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): jos.AppParams, what JosAppsClient.init takes.
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {
    private final AccountAuthParams authParams;

    public AppParams(AccountAuthParams authParams) {
        this.authParams = authParams;
    }

    public AccountAuthParams getAuthParams() {
        return authParams;
    }
}
