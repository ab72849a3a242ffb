/*
 * Immutable purchase request holding an order number, a product id and a purchase token. The
 * constructor rejects each one if it is null.
 */
package com.alrorix.model.mall;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HuaWeiPurchaseReq {

    private final String order_no;

    private final String product_id;

    private final String purchase_token;


    /**
     * The parameter order differs from the field order: purchase_token is second and product_id is
     * third. Both are Strings, so swapping the two arguments still compiles.
     */
    public HuaWeiPurchaseReq(String order_no, String purchase_token, String product_id) {
        Intrinsics.checkNotNullParameter(order_no, "order_no");
        Intrinsics.checkNotNullParameter(purchase_token, "purchase_token");
        Intrinsics.checkNotNullParameter(product_id, "product_id");
        this.order_no = order_no;
        this.purchase_token = purchase_token;
        this.product_id = product_id;
    }

    public final String getOrder_no() {
        return this.order_no;
    }

    public final String getProduct_id() {
        return this.product_id;
    }

    public final String getPurchase_token() {
        return this.purchase_token;
    }
}
