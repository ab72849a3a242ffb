/*
 * Wraps the Huawei IAP and JOS clients behind a channel check and a set of listener interfaces.
 * Each public Companion method builds a request, submits it, and sends the task's success or
 * failure to a static handler, which turns the outcome into calls on the caller's listener. A
 * purchase runs prepareHwPurchase, then startHwPurcahse, whose resolution is launched on the
 * activity. Owned purchases found later by checkLeftPurchase become HwPayBean items ready for
 * consumeHWPay. An order id kept in the default MMKV store, under the key held in orderSet, links
 * these steps: generatePurchaseResults reads it, and a successful consume blanks it.
 */
package com.obneno.app.lib_base.utils.union;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.demo.base.utils.LogUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.IsSandboxActivatedReq;
import com.huawei.hms.iap.entity.IsSandboxActivatedResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.client.Status;
import com.obneno.app.lib_base.bean.HwPayBean;
import com.tencent.mmkv.MMKV;
import com.evroro.common.util.ChannelUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnionUtils {
    /**
     * Single instance through which every static entry point and helper is reached.
     */
    public static final Companion Companion = new Companion();
    /**
     * getUnionType returns this value on the Huawei channel and UNION_UNKNOWN otherwise, and
     * isUnion tests against UNION_UNKNOWN.
     */
    public static final int UNION_HW = 1;
    public static final int UNION_OPPO = 3;
    public static final int UNION_UNKNOWN = -1;
    /**
     * This is the MMKV key under which the order id is stored, not the id itself. After
     * setOrderSet changes it, reads in generatePurchaseResults and the clear in
     * handleConsumeSuccess both use the new key and no longer see the old entry.
     */
    private static String orderSet = "orderSet";

    /**
     * Receives checkHwPay's outcome. notSurpport gets the IAP return or status code, -100 for an
     * exception that is not an IapApiException, or -101 for a null result.
     */
    public interface HwPaySurpportListener {
        void extraStatus(Status status);

        void isSurpport();

        void notSurpport(int i);
    }

    /**
     * Receives consumeHWPay's outcome. On success the consumed purchase token is passed back, and
     * failures that can be resolved arrive through extraStatus instead of consumeFailed.
     */
    public interface ConsumeCallback {
        void consuemSuccess(String str);

        void consumeFailed(String str);

        void extraStatus(Status status);
    }

    /**
     * Receives checkLeftPurchase's outcome. In the handlers below, an unresolvable failure is
     * reported as emptyPurchase, the same as having no purchases.
     */
    public interface LeftPurchaseListener {
        void CheckFailed(int i);

        void emptyPurchase();

        void extraStatus(Status status);

        void showPurcahses(ArrayList<HwPayBean> arrayList);
    }

    /**
     * Receives the outcome of the product-info and purchase-intent steps. extraStatus carries a
     * Status the caller can resolve itself.
     */
    public interface UnionPayListener {
        void extraStatus(Status status);

        void payFailed(String str);

        void paySuccess(String str);
    }

    public UnionUtils() {
    }

    /** Kotlin callers read it as UnionUtils.isUnion(). */
    public static boolean isUnion() {
        // Delegates so that the channel check lives in one place, getUnionType.
        return Companion.isUnion();
    }

    public static final class Companion {
        private Companion() {
        }

        private static final void logInitSuccess(Void result) {
            LogUtils.d("联运", "init success");
        }

        private static final void logInitFailed(Exception e) {
            LogUtils.d("联运", "init failed" + e.getMessage());
        }

        /**
         * A null result calls no listener at all. With a resolution, the payment screen is
         * launched, and its outcome returns to the activity's result callback under request code
         * 126, not through payListener. Without a resolution, or if launching throws, payFailed
         * gets the fixed failure text.
         */
        private static final void handlePurchaseIntentSuccess(Activity activity, UnionPayListener payListener, PurchaseIntentResult result) {
            if (result != null) {
                Status status = result.getStatus();
                try {
                    if (!status.hasResolution()) {
                        payListener.payFailed("支付失败");
                    } else {
                        status.startResolutionForResult(activity, 126);
                    }
                } catch (Exception e) {
                    payListener.payFailed("支付失败" + e.getLocalizedMessage());
                }
            }
        }

        /**
         * A resolvable IapApiException goes to extraStatus so the caller can launch the fix. Any
         * other exception gets the failure text with its localized message appended, and a null
         * exception gets the bare text.
         */
        private static final void handlePurchaseIntentFailure(Exception e, UnionPayListener payListener) {
            if (e != null) {
                if (!(e instanceof IapApiException)) {
                    payListener.payFailed("支付失败" + e.getLocalizedMessage());
                } else if (((IapApiException) e).getStatus().hasResolution()) {
                    payListener.extraStatus(((IapApiException) e).getStatus());
                } else {
                    payListener.payFailed("支付失败" + e.getLocalizedMessage());
                }
                return;
            }
            payListener.payFailed("支付失败");
        }

        /**
         * Splits cases like the purchase handler, except that a null exception yields
         * consumeFailed(null) and messages are passed without a prefix.
         */
        private static final void handleConsumeFailure(Exception e, ConsumeCallback callback) {
            if (e == null || !(e instanceof IapApiException)) {
                callback.consumeFailed(e == null ? null : e.getMessage());
            } else if (((IapApiException) e).getStatus().hasResolution()) {
                callback.extraStatus(((IapApiException) e).getStatus());
            } else {
                callback.consumeFailed(e.getMessage());
            }
        }

        /**
         * A resolvable status goes to extraStatus, and an unresolvable one passes its status code
         * to notSurpport. Any other exception, including null, maps to -100.
         */
        private static final void handleEnvCheckFailure(Exception e, HwPaySurpportListener hwPaySurpportListener) {
            if (e instanceof IapApiException) {
                if (((IapApiException) e).getStatus().hasResolution()) {
                    hwPaySurpportListener.extraStatus(((IapApiException) e).getStatus());
                } else {
                    hwPaySurpportListener.notSurpport(((IapApiException) e).getStatusCode());
                }
            } else {
                hwPaySurpportListener.notSurpport(-100);
            }
        }

        /**
         * Off the Huawei channel this does nothing; on it, the services utility is given the
         * Application.
         */
        public final void initUnion(Application context) {
            if (ChannelUtils.isHuaweiChannel()) {
                HuaweiMobileServicesUtil.setApplication(context);
            }
        }

        /**
         * Initialises the JOS apps client for this activity with the default account parameters.
         * Both outcomes are only logged, so no caller is told whether the init failed.
         */
        public final void initUnionActivity(Activity app) {
            if (ChannelUtils.isHuaweiChannel()) {
                AccountAuthParams params = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM;
                JosApps.getJosAppsClient(app).init(new AppParams(params)).addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public final void onSuccess(Object obj) {
                        logInitSuccess((Void) obj);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception exc) {
                        logInitFailed(exc);
                    }
                });
            }
        }

        /**
         * Gives the same answer as getUnionType() == UNION_HW.
         */
        public final boolean validHWUnion() {
            return ChannelUtils.isHuaweiChannel();
        }

        public final boolean isUnion() {
            return getUnionType() != -1;
        }

        public final void checkTest(Activity activity) {
            Iap.getIapClient(activity).isSandboxActivated(new IsSandboxActivatedReq() {
            }).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    UnionUtils.Companion.onSandboxChecked((IsSandboxActivatedResult) obj);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    UnionUtils.Companion.onSandboxCheckFailed(exc);
                }
            });
        }

        // The sandbox state is only queried; the result is not used.
        private static final void onSandboxChecked(IsSandboxActivatedResult isSandboxActivatedResult) {
        }

        /**
         * Failures of the sandbox query are dropped as well.
         */
        private static final void onSandboxCheckFailed(Exception e) {
        }

        /**
         * The channel alone decides the result: 1 on the Huawei channel and -1 otherwise. No other
         * value comes from here, so UNION_OPPO is never returned.
         */
        public final int getUnionType() {
            return ChannelUtils.isHuaweiChannel() ? 1 : -1;
        }

        /**
         * Queries owned purchases with price type 0. The result is filtered and ordered in
         * handleOwnedPurchases, and failures are mapped in handleOwnedPurchasesFailure.
         */
        public final void checkLeftPurchase(Activity activity, final LeftPurchaseListener listener) {
            OwnedPurchasesReq req = new OwnedPurchasesReq();
            req.setPriceType(0);
            Iap.getIapClient(activity).obtainOwnedPurchases(req).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    UnionUtils.Companion.handleOwnedPurchases(listener, (OwnedPurchasesResult) obj);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    UnionUtils.Companion.handleOwnedPurchasesFailure(listener, exc);
                }
            });
        }

        private static final void handleOwnedPurchases(LeftPurchaseListener listener, OwnedPurchasesResult result) {
            // The item id list and the purchase data list must both be non-empty. Otherwise
            // emptyPurchase is called and showPurcahses is not reached.
            if (result == null || result.getItemList() == null || result.getItemList().isEmpty() || result.getInAppPurchaseDataList() == null || result.getInAppPurchaseDataList().isEmpty()) {
                listener.emptyPurchase();
                return;
            }
            Companion companion = UnionUtils.Companion;
            List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
            // Every purchase JSON is parsed into beans first, so the loop below only matches ids
            // against this list.
            List<HwPayBean> list = companion.generatePurchaseResults(inAppPurchaseDataList);
            ArrayList<HwPayBean> purchases = new ArrayList<>();
            Iterator<String> iterator = result.getItemList().iterator();
            // Each item id maps to the first bean with that product id, and ids without a bean are
            // skipped. Example: items [a, b] with a bean only for b give [b]; items [b, b] give
            // the same bean twice.
            while (iterator.hasNext()) {
                Companion companion2 = UnionUtils.Companion;
                String next = iterator.next();
                HwPayBean wakuang = companion2.getHwPayBean(next, list);
                if (wakuang != null) {
                    purchases.add(wakuang);
                }
            }
            // This list can be empty when no item id matched, which differs from the emptyPurchase
            // path.
            listener.showPurcahses(purchases);
        }

        private static final void handleOwnedPurchasesFailure(LeftPurchaseListener listener, Exception e) {
            // Only a resolvable IapApiException reaches extraStatus. Every other failure,
            // including null, is reported as emptyPurchase.
            if (e instanceof IapApiException) {
                if (((IapApiException) e).getStatus().hasResolution()) {
                    Status status = ((IapApiException) e).getStatus();
                    listener.extraStatus(status);
                    return;
                }
                listener.emptyPurchase();
                return;
            }
            listener.emptyPurchase();
        }

        public final String getOrderSet() {
            return UnionUtils.orderSet;
        }

        public final void setOrderSet(String str) {
            UnionUtils.orderSet = str;
        }

        /**
         * Beans are built only for entries that have both a token and a product id. The stored
         * order id is read for each entry; when it is present, every bean gets that same value,
         * and when it is empty, each bean gets its own purchase's order id. A parse error in any
         * entry ends the loop, and the beans built so far are returned.
         */
        public final List<HwPayBean> generatePurchaseResults(List<String> dataList) {
            ArrayList<HwPayBean> wakuangs = new ArrayList<>();
            try {
                for (String str : dataList) {
                    InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(str);
                    String purchaseToken = inAppPurchaseData.getPurchaseToken();
                    String productId = inAppPurchaseData.getProductId();
                    MMKV mmkv = MMKV.defaultMMKV();
                    // A missing MMKV instance is treated like an empty stored id.
                    String orderSet = mmkv == null ? null : mmkv.getString(UnionUtils.Companion.getOrderSet(), "");
                    String orderID = inAppPurchaseData.getOrderID();
                    // Without a stored order id, the purchase's own order id is used
                    if (orderSet == null || orderSet.length() == 0) {
                        orderSet = orderID;
                    }
                    if (!TextUtils.isEmpty(purchaseToken) && !TextUtils.isEmpty(productId)) {
                        HwPayBean wakuang = new HwPayBean();
                        wakuang.setProduct_id(productId);
                        wakuang.setOrder_id(orderSet);
                        wakuang.setToken(purchaseToken);
                        wakuangs.add(wakuang);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return wakuangs;
        }

        /**
         * Linear search that returns the first match by product id. It returns null when nothing
         * matches, or when iterating throws, for example on a null list.
         */
        public final HwPayBean getHwPayBean(String id, List<? extends HwPayBean> list) {
            try {
                for (HwPayBean wakuang : list) {
                    if (TextUtils.equals(wakuang.getProduct_id(), id)) {
                        return wakuang;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Product info is queried for this single id first. On success, the purchase intent is
         * created without looking at what the info contains. productName and price are passed
         * along but are not sent in any request here.
         */
        public final void prepareHwPurchase(final Activity activity, final String productId, final String productName, final String price, final UnionPayListener payListener) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(productId);
            ProductInfoReq req = new ProductInfoReq();
            req.setPriceType(0);
            req.setProductIds(arrayList);
            Iap.getIapClient(activity).obtainProductInfo(req).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    UnionUtils.Companion.handleProductInfo(activity, productId, productName, price, payListener, (ProductInfoResult) obj);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    UnionUtils.Companion.handleProductInfoFailure(payListener, exc);
                }
            });
        }

        private static final void handleProductInfo(Activity activity, String productId, String productName, String price, UnionPayListener payListener, ProductInfoResult productInfoResult) {
            try {
                UnionUtils.Companion.startHwPurcahse(activity, productId, productName, price, payListener);
            } catch (Exception unused) {
            }
        }

        /**
         * Maps failures the same way as handlePurchaseIntentFailure, including the bare failure
         * text for a null exception.
         */
        private static final void handleProductInfoFailure(UnionPayListener payListener, Exception e) {
            if (e == null) {
                payListener.payFailed("支付失败");
            } else if (!(e instanceof IapApiException)) {
                payListener.payFailed("支付失败" + e.getLocalizedMessage());
            } else if (((IapApiException) e).getStatus().hasResolution()) {
                Status status = ((IapApiException) e).getStatus();
                payListener.extraStatus(status);
            } else {
                payListener.payFailed("支付失败" + e.getLocalizedMessage());
            }
        }

        /**
         * The product id doubles as developer payload, so the purchase data returned by IAP
         * carries it back.
         */
        private final void startHwPurcahse(final Activity activity, String productId, final String productName, String price, final UnionPayListener listener) {
            PurchaseIntentReq relaseReq = new PurchaseIntentReq();
            relaseReq.setProductId(productId);
            relaseReq.setPriceType(0);
            relaseReq.setDeveloperPayload(productId);
            Task<PurchaseIntentResult> task = Iap.getIapClient(activity).createPurchaseIntent(relaseReq);
            task.addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    UnionUtils.Companion.handlePurchaseIntentSuccess(activity, listener, (PurchaseIntentResult) obj);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    UnionUtils.Companion.handlePurchaseIntentFailure(exc, listener);
                }
            });
        }

        /**
         * The bean's token identifies the purchase to consume, and its product id is sent as the
         * developer challenge. The bean is read before any request, so it must be non-null.
         */
        public final void consumeHWPay(final Activity activity, final HwPayBean bean, final ConsumeCallback callback) {
            ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
            req.setPurchaseToken(bean.getToken());
            req.setDeveloperChallenge(bean.getProduct_id());
            Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(activity).consumeOwnedPurchase(req);
            task.addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    UnionUtils.Companion.handleConsumeSuccess(bean, callback, (ConsumeOwnedPurchaseResult) obj);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    UnionUtils.Companion.handleConsumeFailure(exc, callback);
                }
            });
        }

        /**
         * A null result, or any return code other than 0, fails with that code (or null) appended
         * to the text. Only a success clears the stored order id, and it does so before the token
         * is handed back.
         */
        private static final void handleConsumeSuccess(HwPayBean bean, ConsumeCallback callback, ConsumeOwnedPurchaseResult consumeOwnedPurchaseResult) {
            if (consumeOwnedPurchaseResult == null || consumeOwnedPurchaseResult.getReturnCode() != 0) {
                callback.consumeFailed("消费失败了" + (consumeOwnedPurchaseResult != null ? Integer.valueOf(consumeOwnedPurchaseResult.getReturnCode()) : null));
                return;
            }
            // The stored order id is cleared once the purchase is consumed
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                mmkv.putString(UnionUtils.Companion.getOrderSet(), "");
            }
            callback.consuemSuccess(bean.getToken());
        }

        /**
         * Asks whether IAP can be used in the current environment on this activity, then maps the
         * outcome onto the listener.
         */
        public final void checkHwPay(Activity activity, final HwPaySurpportListener hwPaySurpportListener) {
            Iap.getIapClient(activity).isEnvReady().addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object obj) {
                    UnionUtils.Companion.handleEnvCheckResult((IsEnvReadyResult) obj, hwPaySurpportListener);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exc) {
                    UnionUtils.Companion.handleEnvCheckFailure(exc, hwPaySurpportListener);
                }
            });
        }

        /**
         * Return code 0 means ready. Any other code is passed to notSurpport unchanged, and a null
         * result becomes -101.
         */
        private static final void handleEnvCheckResult(IsEnvReadyResult isEnvReadyResult, HwPaySurpportListener hwPaySurpportListener) {
            if (isEnvReadyResult == null) {
                hwPaySurpportListener.notSurpport(-101);
            } else if (isEnvReadyResult.getReturnCode() == 0) {
                hwPaySurpportListener.isSurpport();
            } else {
                hwPaySurpportListener.notSurpport(isEnvReadyResult.getReturnCode());
            }
        }
    }
}
