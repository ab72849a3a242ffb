// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): entity.ProductInfoReq, a request.
package com.huawei.hms.iap.entity;

import java.util.List;

/**
 * Holds a product query's price type, IDs, purchase token and challenge, stored as given.
 */
public class ProductInfoReq {
    private int priceType;
    private List<String> productIds;
    private String purchaseToken;
    private String developerChallenge;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getDeveloperChallenge() {
        return developerChallenge;
    }

    public void setDeveloperChallenge(String developerChallenge) {
        this.developerChallenge = developerChallenge;
    }
}
