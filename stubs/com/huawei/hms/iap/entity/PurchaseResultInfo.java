// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.PurchaseResultInfo.
package com.huawei.hms.iap.entity;

/**
 * Return code and purchase data, fixed when constructed.
 */
public class PurchaseResultInfo {
    private final int returnCode;
    private final String inAppPurchaseData;

    public PurchaseResultInfo(int returnCode, String inAppPurchaseData) {
        this.returnCode = returnCode;
        this.inAppPurchaseData = inAppPurchaseData;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getInAppPurchaseData() {
        return inAppPurchaseData;
    }
}
