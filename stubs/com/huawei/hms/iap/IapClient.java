// Stand-in for Huawei HMS IAP (com.huawei.hms.iap; not served): IapClient. No HMS runs here, so in-app purchase is never
// available: isEnvReady fails with ORDER_HWID_NOT_LOGIN, nothing is owned, product queries and purchases fail,
// nothing can be consumed, and a purchase result reads as cancelled: the app stays unpaid.
// A test's own call standInReady(true) makes HMS ready with the products on sale: the environment check passes, product
// info answers and a purchase opens the HMS purchase screen (an intent started for a result); its result still reads as
// cancelled, so nothing is ever paid.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.IsSandboxActivatedReq;
import com.huawei.hms.iap.entity.IsSandboxActivatedResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;

public class IapClient {
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_STATE_FAILED = 60001;
    public static final int ORDER_HWID_NOT_LOGIN = 60050;
    /** The action of the stand-in's HMS purchase screen (no activity answers it here). */
    public static final String ACTION_PURCHASE = "com.huawei.hms.iap.PURCHASE";
    private static boolean ready;

    IapClient() {
    }

    /** Stand-in only: whether HMS is ready with the products on sale (default false). */
    public static void standInReady(boolean hmsReady) {
        ready = hmsReady;
    }

    private static <T> Task<T> unavailable() {
        return Task.forException(new IapApiException(new Status(ORDER_HWID_NOT_LOGIN, "HMS in-app purchase is not available")));
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (ready) return Task.forResult(new IsEnvReadyResult(0));
        return unavailable();
    }

    public Task<IsSandboxActivatedResult> isSandboxActivated(IsSandboxActivatedReq req) {
        return unavailable();
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult(new ArrayList<>(), new ArrayList<>(), new Status(0, "no purchases")));
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        if (ready) return Task.forResult(new ProductInfoResult(0));
        return unavailable();
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        if (ready) {
            Intent screen = new Intent(ACTION_PURCHASE).putExtra("productId", req.getProductId())
                    .putExtra("developerPayload", req.getDeveloperPayload());
            return Task.forResult(new PurchaseIntentResult(new Status(0, "purchase", screen)));
        }
        return unavailable();
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        return unavailable();
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(ORDER_STATE_CANCEL, null);
    }
}
