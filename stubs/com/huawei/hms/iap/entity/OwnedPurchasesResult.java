// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.OwnedPurchasesResult.
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

import java.util.List;

/**
 * Unlike the HMS IAP class, this stub has no signature list or continuation token.
 */
public class OwnedPurchasesResult {
    private final List<String> itemList;
    private final List<String> inAppPurchaseDataList;
    private final Status status;

    public OwnedPurchasesResult(List<String> itemList, List<String> inAppPurchaseDataList, Status status) {
        this.itemList = itemList;
        this.inAppPurchaseDataList = inAppPurchaseDataList;
        this.status = status;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }

    public Status getStatus() {
        return status;
    }
}
