// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.IsEnvReadyResult.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final int returnCode;

    public IsEnvReadyResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
