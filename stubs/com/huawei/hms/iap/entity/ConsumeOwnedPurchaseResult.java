// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.ConsumeOwnedPurchaseResult.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
    private final int returnCode;

    public ConsumeOwnedPurchaseResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
