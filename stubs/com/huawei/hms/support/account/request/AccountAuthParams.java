// Stand-in for Huawei HMS (com.huawei.hms; HMS Core is not served and no HMS runs here): support.account.request.AccountAuthParams.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
}
